// Minimal stand-in (internals helper's class): constructor-overload marker type.
package qa;

public class Owner {
}
