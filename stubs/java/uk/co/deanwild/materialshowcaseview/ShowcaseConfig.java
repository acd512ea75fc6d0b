// Stand-in for uk.co.deanwild.materialshowcaseview.ShowcaseConfig (MaterialShowcaseView library):
// settings shared by the items of a MaterialShowcaseSequence (stand-in) - the delay before each one.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long delay;

    public void setDelay(long delayMillis) {
        this.delay = delayMillis;
    }
}
