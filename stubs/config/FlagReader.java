// Stand-in for the measurement flag registry type read to initialise its class.
package config;

public class FlagReader {
}
