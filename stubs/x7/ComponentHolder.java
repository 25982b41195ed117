// Minimal stand-in (internals helper's class): holder of the registry read to initialise its class.
package x7;

public class ComponentHolder {
    public static final Component component = new Component();
}
