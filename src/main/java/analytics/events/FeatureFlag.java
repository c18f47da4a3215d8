/*
 * Holds one public, mutable on/off flag that starts disabled.
 */
package analytics.events;

public class FeatureFlag {

    public boolean enabled = false;

    public FeatureFlag() {
    }
}
