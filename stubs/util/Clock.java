// Stand-in for Play services' Clock: the current time in milliseconds.
package util;

public interface Clock {
    long now();
}
