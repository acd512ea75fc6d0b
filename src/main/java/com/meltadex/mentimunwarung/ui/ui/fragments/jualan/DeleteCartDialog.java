/*
 * Asks the user to confirm a removal from the cart. The delete button notifies the listener with
 * onItemDeleted and then onDeleteCompleted, in that order, and closes the dialog; cancel only
 * closes it. setListener must be called before delete is pressed, because the listener is used
 * without a null check.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DeleteCartDialog extends BaseDialogFragment {

    public DeleteCartListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.f_cart_delete;
    }

    @OnClick(R.id.btnDelete)
    public void deleteItem() {
        listener.onItemDeleted();
        listener.onDeleteCompleted();
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void cancel() {
        dismiss();
    }

    public void setListener(DeleteCartListener listener) {
        this.listener = listener;
    }

    public interface DeleteCartListener{
        void onItemDeleted();
        void onDeleteCompleted();
    }
}
