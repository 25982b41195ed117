// Stand-in for a Mobile Ads SDK component with a name.
package adsutils;

public interface NamedComponent {
    String getName();
}
