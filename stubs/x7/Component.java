// Minimal stand-in (internals helper's class): registry type read to initialise its class.
package x7;

public class Component {
}
