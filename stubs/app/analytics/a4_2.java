// Stand-in for the deferred-deep-link request owner: holds the utils whose app the response task reaches.
package app.analytics;

public class a4_2 {
    public final d3_2 t;

    public a4_2(d3_2 t) {
        this.t = t;
    }
}
