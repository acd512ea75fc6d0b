// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence (MaterialShowcaseView
// library): shows its showcase views one after another, each after the configured delay, the next
// one when the previous is dismissed.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private int next;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    public void start() {
        showNext();
    }

    private void showNext() {
        if (next >= items.size() || activity.isFinishing()) {
            return;
        }
        final MaterialShowcaseView item = items.get(next++);
        item.onDismissed = this::showNext;
        new Handler(Looper.getMainLooper()).postDelayed(() -> item.show(activity), config.delay);
    }
}
