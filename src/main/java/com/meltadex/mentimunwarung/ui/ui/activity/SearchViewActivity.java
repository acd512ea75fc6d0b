/*
 * Collects a search keyword. On open it focuses the search field, forces the soft keyboard up,
 * reads the merchant id list from the start bundle and shows stored suggestions. The keyboard's
 * search action runs performSearch, which rejects keywords under three characters. Otherwise
 * performSearch stores the keyword, closes this screen and opens MentimunListBarangActivity in
 * search mode for the same merchants.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.SuggestionAdapter;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;

public class SearchViewActivity extends BaseActivity {

  @BindView(R.id.search_view_hint)
  EditText searchView;

  @BindView(R.id.iv_back)
  ImageView iv_back;

  @BindView(R.id.rv_search_suggest)
  RecyclerView rv_search_suggest;

  public SuggestionAdapter suggestionAdapter;

  /**
   * Integer list read from the MERCHANT_ID extra and passed on unchanged to the list screen.
   */
  public ArrayList merchantIds;

  /**
   * Last keyword given to performSearch, set even when it is too short to search.
   */
  public String keyword = "";

  /**
   * The bundle becomes the intent extras, and onCreate reads MERCHANT_ID from them.
   */
  public static void start(Activity activity, Bundle bundle) {
    Intent intent = new Intent(activity, SearchViewActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.a_searchview;
  }

  /**
   * categories_name goes under GROUP_PROMO_OR_SEARCH and sub_category under CATEGORY_NAME.
   * performSearch passes the keyword as categories_name, 0 as the category id and an empty sub
   * category.
   */
  public final void openListBarang(ArrayList merchant_ids, String type_page, int category_id,
                              String categories_name, String sub_category){
    Bundle bundle = new Bundle();
    bundle.putIntegerArrayList("MERCHANT_ID", merchant_ids);
    bundle.putString("TYPE_LANDING_PAGE", type_page);
    bundle.putInt("CATEGORY_ID", category_id);
    bundle.putString("GROUP_PROMO_OR_SEARCH", categories_name);
    bundle.putString("CATEGORY_NAME", sub_category);
    MentimunListBarangActivity.launch(this, bundle);
  }

  public void performSearch(String key) {
    keyword = key;
    // Example: "ab" has length 2 and only shows the message dialog; "abc" has length 3 and starts
    // the search.
    if (key.length() < 3) {
      showMessageDialog(getString(R.string.message_character_search_item));
    } else {
      // Stored through realmHelper before the screen closes.
      realmHelper.saveKeywordSuggestion(key);
      // Finishing first keeps this screen off the back stack, so Back from the results returns to
      // whatever opened the search.
      finish();
      AndroidUtilities.hideKeyboard(this);
      openListBarang(merchantIds, Constants.searchKey, 0, key, "");
    }
  }

  @OnClick(R.id.iv_back)
  public void back() {
    finish();
    AndroidUtilities.hideKeyboard(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    searchView.requestFocus();
    InputMethodManager inputManager = (InputMethodManager) this
      .getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_FORCED brings the keyboard up even though focus was requested in code rather than by a
    // tap.
    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    merchantIds = getIntent().getExtras().getIntegerArrayList("MERCHANT_ID");

    suggestionAdapter = new SuggestionAdapter(this, realmHelper);
    rv_search_suggest.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rv_search_suggest.setLayoutManager(layoutManager);
    rv_search_suggest.setAdapter(suggestionAdapter);

    searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for other actions lets the EditText
        // apply its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          performSearch(searchView.getText().toString());
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onUserLeaveHint() {
    // Hides the keyboard when the user leaves with Home, before the activity goes to the
    // background.
    AndroidUtilities.hideKeyboard(this);
    super.onUserLeaveHint();
  }

}
