/*
 * Runnable that ends a fragment's exit animation: when the fragment still has an animating-away
 * value, it clears it and moves the fragment to its state after animating.
 */
package androidx.fragment.app;

class FragmentManagerImpl$3$1 implements Runnable {
    public final FragmentManagerImpl$3 this$1;

    public FragmentManagerImpl$3$1(FragmentManagerImpl$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        // Clearing the value before moving state makes a repeated run do nothing.
        if (this.this$1.val$fragment.getAnimatingAway() != null) {
            this.this$1.val$fragment.setAnimatingAway(null);
            FragmentManagerImpl fragmentManagerImpl = this.this$1.this$0;
            Fragment fragment = this.this$1.val$fragment;
            fragmentManagerImpl.moveToState(fragment, fragment.getStateAfterAnimating(), 0, 0, false);
        }
    }
}
