// Stand-in for the ad controller type of MyApp.adManager (no members are used).
package ads;

public class AdsController {
}
