/*
 * Runs a form that collects an ID number, a requested amount and two photos (KTP and warung), then
 * sends them through KurPresenter. loadKurData fetches remote config first, stores the AWS keys it
 * returns, builds the shared TransferUtility and only then calls inquireWarung.
 * handleInquireResponse receives the inquiry result, fills the form and keeps the response in
 * kurResponse. Photos from camera or gallery are compressed, shown and uploaded to S3. Completed
 * uploads write their URLs into kurResponse and set ktpUploaded and warungUploaded, and the submit
 * happens only once both flags are true.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Animatable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.KurPresenter;
import com.meltadex.mentimunwarung.data.model.KurResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.AmazonAwsUtil;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.utils.FCMRemoteConfig;
import com.meltadex.mentimunwarung.utils.FileUtil;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crash.FirebaseCrash;
import com.quadaren.emptylayout.EmptyLinearLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The activity holds all form state in its own fields. Several callbacks identify a photo slot by
 * comparing view references with ==, so the bound SimpleDraweeView fields act as slot keys.
 */
public class KurActivity extends BaseActivity {

  /**
   * Used as the tag for upload progress and error logs.
   */
  public static final String LOG_TAG = "KurActivity";
  /**
   * Created in onCreate around ll_container and switched between content and error states by the
   * loading and error paths.
   */
  public EmptyLinearLayout emptyLayout;
  /**
   * Stays 0 until onCreate reads it from preferences at its very end, and forms part of every
   * upload key and stored photo URL.
   */
  public int userId = 0;
  /**
   * Each flag is true once that photo exists remotely, either downloaded from the server or
   * uploaded in this session. Both must be true before updateSubmitState or the dialog submits
   * anything.
   */
  public boolean ktpUploaded, warungUploaded;
  /**
   * Built only in the remote-config success callback, because it needs the AWS keys that callback
   * stores in preferences.
   */
  public TransferUtility transferUtility;
  /**
   * Raw list of upload transfers loaded by loadTransfers, whose listeners onPause detaches.
   */
  public List transferObservers;
  /**
   * The local, usually compressed, photo files waiting to be uploaded for each slot;
   * onActivityResult resets them to null when a new photo is requested.
   */
  public File ktpFile, warungFile;
  /**
   * The latest inquiry result. It also serves as the mutable holder of image URLs that submitKur
   * sends, and uploads overwrite those URLs.
   */
  public KurResponse kurResponse;
  public KurPresenter presenter;
  /**
   * Amount parsed by doAjukanModal, kept while uploads run so that updateSubmitState can post it
   * after the last upload completes.
   */
  private int pendingModalAmount;

  /**
   * The empty-state views show a placeholder drawable or the downloaded server photo; the sdv_foto
   * views preview a newly chosen local photo.
   */
  @BindView(R.id.sdv_empty_state_ktp) SimpleDraweeView sdv_empty_state_ktp;
  @BindView(R.id.sdv_empty_state_warung) SimpleDraweeView sdv_empty_state_warung;
  @BindView(R.id.sdv_foto_ktp) SimpleDraweeView sdv_placeholder_image_ktp;
  @BindView(R.id.sdv_foto_warung) SimpleDraweeView sdv_placeholder_image_warung;
  @BindView(R.id.btn_ajukan_modal) Button btn_ajukan_modal;
  @BindString(R.string.text_pengajuan_modal) String title_kur;
  @BindView(R.id.toolbar_title) CustomTextView toolbarTitle;
  @BindView(R.id.tiet_no_ktp) TextInputEditText tiet_no_ktp;
  @BindView(R.id.til_no_ktp) TextInputLayout til_no_ktp;
  @BindView(R.id.btn_ubah_ktp) Button btn_ubah_ktp;
  @BindView(R.id.btn_ubah_warung) Button btn_ubah_warung;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.appBar) AppBarLayout appBar;
  @BindView(R.id.ll_container) LinearLayout ll_container;
  @BindView(R.id.tiet_jumlah_modal) TextInputEditText tiet_jumlah_modal;
  @BindView(R.id.rl_root) RelativeLayout rl_root;
  /**
   * Output location handed to the camera app by takePhoto and read back in handleCameraResult.
   */
  public Uri cameraUri;
  @BindView(R.id.til_jumlah_modal) TextInputLayout til_jumlah_modal;

  /**
   * Launches this activity with no extras; all data is loaded afterwards by loadKurData.
   */
  public static void start(BaseActivity activity) {
    Intent intent = new Intent(activity, KurActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.a_kur;
  }

  /**
   * Blank URLs are ignored and leave the view as it was. Otherwise the view is made visible and a
   * Fresco controller reusing the old one loads the URL with the aspect-ratio listener.
   */
  public final void loadRemoteImage(String imageUrl, SimpleDraweeView simpleDraweeView) {
    if (!StringUtility.isNotBlank(imageUrl)) {
      return;
    }
    simpleDraweeView.setVisibility(View.VISIBLE);
    PipelineDraweeControllerBuilder controller =
        Fresco.newDraweeControllerBuilder()
            .setUri(imageUrl)
            .setOldController(simpleDraweeView.getController())
            .setControllerListener(createImageSizeListener(simpleDraweeView));
    simpleDraweeView.setController(controller.build());
  }

  public final void inquireWarung() {
    presenter.inquireWarung();
  }

  /**
   * A status other than 1 only shows a dialog, using the server message or a fallback text; the
   * rest of the method still fills the form from the same response.
   */
  public void handleInquireResponse(KurResponse kurResponse) {
    emptyLayout.showContent();
    if (kurResponse.getResponseStatus() != 1) {
      if (StringUtility.isNotBlank(kurResponse.getResponseMessage())) {
        showMessageDialog(kurResponse.getResponseMessage());
      } else {
        showMessageDialog(getResources().getString(R.string.error_inquire_upgrade_to_warung));
      }
    }

    if (StringUtility.isNotBlank(kurResponse.getIdNumber())) {
      tiet_no_ktp.setText(kurResponse.getIdNumber());
    }

    // After a previous submission, the ID field and both change buttons are locked. The submit
    // button is made visible only when nothing has been submitted yet. doAjukanModal later uses
    // the disabled ID field to skip resending the ID.
    if (kurResponse.isAlreadySubmitKurData()) {
      btn_ubah_ktp.setVisibility(View.INVISIBLE);
      btn_ubah_warung.setVisibility(View.INVISIBLE);
      tiet_no_ktp.setEnabled(false);
      til_no_ktp.setEnabled(false);
    } else {
      btn_ajukan_modal.setVisibility(View.VISIBLE);
    }
    // Stored before the downloads start because upload callbacks and submitKur read and write the
    // image URLs on this object.
    this.kurResponse = kurResponse;
    // Existing server photos go into the empty-state views; downloadImage marks the matching flag
    // as uploaded when its transfer completes.
    if (StringUtility.isNotBlank(kurResponse.getImageIdCard())) {
      downloadImage(kurResponse.getImageIdCard(), sdv_empty_state_ktp);
    }

    if (StringUtility.isNotBlank(kurResponse.getImageWarung())) {
      downloadImage(kurResponse.getImageWarung(), sdv_empty_state_warung);
    }
  }

  /**
   * Shows the error state with its retry listener set in onCreate, without a dialog.
   */
  public void showBadConnection() {
    emptyLayout.setErrorText(getString(R.string.error_bad_connection));
    emptyLayout.showError();
  }

  /**
   * Unlike showBadConnection, this also dismisses the progress dialog and shows a message dialog
   * before switching to the error state.
   */
  public void showNetworkFailure() {
    dismissProgress();
    showMessageDialog(getResources().getString(R.string.error_network_failure));
    emptyLayout.showError();
  }

  /**
   * Requires cameraUri from a prior takePhoto call. Any failure, including a null Uri or a file
   * that cannot be resolved, is caught and shown as a toast.
   */
  public final void handleCameraResult(SimpleDraweeView emptyImageView,
      SimpleDraweeView imagePreview) {
    try {
      // Notifies content observers that the captured file at cameraUri has changed.
      getContentResolver().notifyChange(cameraUri, null);

      final File file = FileUtil.fromUri(KurActivity.this, cameraUri);
      compressAndShowPhoto(file, emptyImageView, imagePreview);
    } catch (Exception e) {
      showError(getResources().getString(R.string.message_error_take_a_photo));
    }
  }

  public final void handleGalleryResult(Intent intent, SimpleDraweeView emptyImageView,
      SimpleDraweeView imagePreview) {
    if (intent != null) {
      try {
        // Load photo from file picker
        final Uri photoUri = intent.getData();
        final File photoFile = FileUtil.fromUri(KurActivity.this, photoUri);

        // A path containing COMPRESSED_IMAGE_FOLDER means the picked image is already output of
        // compressAndShowPhoto, so it is assigned to its slot and shown as is instead of being
        // compressed a second time.
        final String realPath = getPathFromUri(intent.getData());
        if (StringUtility.isNotBlank(realPath) && realPath.contains(Constants.COMPRESSED_IMAGE_FOLDER)) {
          if (imagePreview == sdv_placeholder_image_ktp) {
            ktpFile = photoFile;
          } else if (imagePreview == sdv_placeholder_image_warung) {
            warungFile = photoFile;
          }

          showSelectedImage(photoFile, emptyImageView, imagePreview);
        } else {
          compressAndShowPhoto(photoFile, emptyImageView, imagePreview);
        }
      } catch (IOException e) {
        GlobalLog.logException(e);
      }
    } else {
      // A null result intent is reported as a cancelled photo.
      showError(getResources().getString(R.string.message_cancel_take_photo));
    }
  }

  /**
   * fileNamePrefix sets the file name and requestCode tells onActivityResult which slot the
   * capture belongs to.
   */
  public final void takePhoto(String fileNamePrefix, int requestCode) {
    final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    File photoFile;
    try {
      final String suffix = ".jpeg";
      photoFile = createTempImageFile(fileNamePrefix, suffix);

      // The temp file is created to get a unique name and then deleted, leaving only the path for
      // the camera app to write to.
      photoFile.delete();
    } catch (Exception ex) {
      GlobalLog.logException(ex);
      showError(getResources().getString(R.string.message_error_saving_photo));
      return;
    }
    // Kept in a field because a capture started with EXTRA_OUTPUT returns no image data in its
    // result intent.
    cameraUri = GlobalController.getFileUri(KurActivity.this, photoFile);

    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
    startActivityForResult(intent, requestCode);
  }

  /**
   * Single-choice list with nothing preselected (-1). Index 0 goes to the gallery path and index 1
   * to the camera path, and any other index is ignored. Returning true accepts the choice.
   */
  public final void showPhotoChooser(final String fileNamePrefix, final int cameraIntentCode,
      final int galleryIntentCode) {
    new MaterialDialog.Builder(this).title(getResources().getString(R.string.title_dialog_pilih_foto))
        .items(R.array.photos_chooser)
        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
          @Override
          public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
            switch (which) {
              case 0:
                // Gallery
                requestGalleryPermission(galleryIntentCode);
                break;
              case 1:
                // Camera
                requestCameraPermission(fileNamePrefix, cameraIntentCode);

                break;
            }
            return true;
          }
        })
        .show();
  }

  /**
   * The request code comes back in onActivityResult to choose which slot the picked image fills.
   */
  public final void openGalleryPicker(int code) {

    Intent intent = new Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    Intent pickIntent = Intent.createChooser(intent, "Select Picture");
    startActivityForResult(pickIntent, code);
  }

  /**
   * Sends the ID number together with the image URLs currently held in kurResponse, which are
   * either the server's original URLs or those set by completed uploads.
   */
  public final void submitKur(String idCard) {
    presenter.postKur(idCard, kurResponse.getImageIdCard(), kurResponse.getImageWarung());
  }

  /**
   * The compressed copy goes to the Pictures external files directory with COMPRESSED_IMAGE_FOLDER
   * appended by plain string concatenation, so that folder value must begin with a separator to
   * form a subfolder. handleGalleryResult uses the same folder name to recognise images that are
   * already compressed.
   */
  public final void compressAndShowPhoto(File photoFile, SimpleDraweeView emptyImageView,
      SimpleDraweeView imagePreview) {
    File compressedFile = null;
    try {
      Compressor compressor = new Compressor(this);
      compressedFile = compressor.setQuality(Constants.IMAGE_COMPRESSION)
          .setDestinationDirectoryPath(
              getExternalFilesDir(Environment.DIRECTORY_PICTURES) + Constants.COMPRESSED_IMAGE_FOLDER)
          .compressToFile(photoFile);

      // The preview view identifies which slot the compressed file belongs to; other views leave
      // both slots untouched.
      if (imagePreview == sdv_placeholder_image_ktp) {
        ktpFile = compressedFile;
      } else if (imagePreview == sdv_placeholder_image_warung) {
        warungFile = compressedFile;
      }

      // Let the media scanner pick up the compressed photo
      sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
          Uri.parse(compressedFile.getAbsolutePath())));

      // Also registers the file through MediaScannerConnection; the completion callback only logs
      // the path and the Uri.
      MediaScannerConnection.scanFile(this, new String[] {
              compressedFile.getAbsolutePath()
      }, null, new MediaScannerConnection.OnScanCompletedListener() {
        @Override
        public void onScanCompleted(String path, Uri uri) {
          GlobalLog.logInfo("ExternalStorage", "Scanned " + path + ": Uri= " + uri);
        }
      });
    } catch (Exception ex) {
      GlobalLog.logException(ex);
      showError(getResources().getString(R.string.message_error_compress_a_photo));
    }
    // Runs even after a failure. If compression threw, compressedFile is null and
    // showSelectedImage returns at once. If only the media scan failed, the compressed file is
    // still shown.
    showSelectedImage(compressedFile, emptyImageView, imagePreview);

  }

  /**
   * The action-bar title is cleared so that only the custom toolbarTitle view shows the text.
   */
  public final void setupToolbar() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(null);
    }
    toolbarTitle.setAllCaps(true);
    toolbarTitle.setText(title_kur);
  }

  /**
   * Shown when remote config fails and no stored AWS keys exist. It cannot be dismissed without a
   * choice: retry reruns loadKurData and back leaves the activity.
   */
  public final void showAwsErrorDialog() {
    new MaterialDialog.Builder(this).content(
        getResources().getString(R.string.message_firebase_failed_connect_to_aws))
        .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
            FontCache.getTypeface(Constants.fontRegularPath, this))
        .cancelable(false)
        .positiveText(getResources().getString(R.string.retry))
        .negativeText(getResources().getString(R.string.back))
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(MaterialDialog dialog, DialogAction which) {
            loadKurData();
          }
        })
        .onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(MaterialDialog dialog, DialogAction which) {
            onBackPressed();
          }
        })
        .show();
  }

  /**
   * Errors appear as toasts, not dialogs.
   */
  public final void showError(String error) {
    showToast(error);
  }

  /**
   * Called after each completed upload and acts only once both flags are true. If the KTP upload
   * finishes first, nothing happens; when the warung upload then completes, the ID, both URLs and
   * pendingModalAmount are sent.
   */
  public final void updateSubmitState() {
    if (ktpUploaded && warungUploaded) {
      btn_ajukan_modal.setActivated(true);
      submitKur(tiet_no_ktp.getText()
          .toString()
          .trim());
      presenter.postJumlahModal(pendingModalAmount);
    }
  }

  @OnClick(R.id.btn_ajukan_modal)
  public void doAjukanModal() {
    // Strips the separators the formatter inserts, so "1.500.000" becomes "1500000" and parses to
    // 1500000.
    String amount = tiet_jumlah_modal.getText().toString().replace(".", "");
    amount = amount.replace(",", "");
    // The ID number is checked first, so with both fields empty only the ID error appears. Each
    // error goes on the TextInputLayout found two parents above the edit text.
    if ((tiet_no_ktp.getText()
        .toString()
        .trim()).length() == 0) {
      showToast(getString(R.string.text_no_identitas_empty));
      TextInputLayout parent = (TextInputLayout) tiet_no_ktp.getParent().getParent();
      parent.setError(getString(R.string.text_no_identitas_empty));
    } else if (amount.length() == 0) {
      showToast(getString(R.string.text_jumlah_modal_empty));
      TextInputLayout parent = (TextInputLayout) tiet_jumlah_modal.getParent().getParent();
      parent.setError(getString(R.string.text_jumlah_modal_empty));
    } else {
      final int modalAmount;
      try {
        // Values beyond int range, such as "3000000000", throw NumberFormatException and get the
        // same empty-amount toast.
        modalAmount = Integer.parseInt(amount);
      } catch (NumberFormatException e) {
        showToast(getString(R.string.text_jumlah_modal_empty));
        return;
      }
      new MaterialDialog.Builder(this).content(R.string.message_dialog_register)
          .positiveText(R.string.btn_ya)
          .negativeText(R.string.btn_tidak)
          .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
              // When both photos already exist remotely, the ID is sent only if its field is still
              // enabled. handleInquireResponse disables it after an earlier submission, and in
              // that case only the amount is posted.
              if (ktpUploaded && warungUploaded) {
                if (tiet_no_ktp.isEnabled()) {
                  submitKur(tiet_no_ktp.getText()
                      .toString()
                      .trim());
                  presenter.postJumlahModal(modalAmount);
                } else {
                  presenter.postJumlahModal(modalAmount);
                }
              } else {
                // Missing photos are uploaded first. The amount waits in pendingModalAmount, and
                // updateSubmitState sends everything when the last upload completes.
                pendingModalAmount = modalAmount;
                if (!ktpUploaded) {
                  uploadPhoto(ktpFile, "01-KTP.jpeg");
                }
                if (!warungUploaded) {
                  uploadPhoto(warungFile, "02-WARUNG.jpeg");
                }
              }
            }
          })
          .show();
    }
  }

  /**
   * Returns without showing anything if the URL lacks a file-name split or a parent folder.
   * Otherwise it reserves a temp file named after the remote file and downloads into it.
   */
  public final void downloadImage(final String url, final SimpleDraweeView simpleDraweeView) {
    final String[] fileNameParts = GlobalController.getFileNameParts(url);
    if (fileNameParts == null) {
      return;
    }

    final String fileName = fileNameParts[0], fileExtension = fileNameParts[1];
    final String pathUrl = GlobalController.getParentFolderName(url);

    if (pathUrl == null) {
      return;
    }

    File finalLocalFile;
    try {
      finalLocalFile = createTempImageFile(fileName, fileExtension);
      // As in takePhoto, only the unique path is kept, and the transfer creates the file.
      finalLocalFile.delete();
    } catch (Exception ex) {
      GlobalLog.logException(ex);
      showError(getResources().getString(R.string.message_error_saving_photo));

      return;
    }

    showProgress(getResources().getString(R.string.text_upload_photo));
    TransferObserver observer;

    final File localFile = finalLocalFile;

    final TransferListener listener = new TransferListener() {
      @Override
      public void onStateChanged(int id, TransferState state) {
        // On completion the local copy is shown, and the flag for the matching empty-state view is
        // set, so submitting does not upload that photo again.
        if (state == TransferState.COMPLETED) {

          dismissProgress();
          simpleDraweeView.setVisibility(View.VISIBLE);
          loadLocalImage(localFile, simpleDraweeView);

          if (simpleDraweeView == sdv_empty_state_ktp) {
            ktpUploaded = true;
          } else if (simpleDraweeView == sdv_empty_state_warung) {
            warungUploaded = true;
          }
        }
      }

      @Override
      public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The zero check avoids dividing by zero; 512 of 2048 bytes logs 25.
        if (bytesTotal == 0) {
          return;
        }
        try {
          final int percentage = Math.round((float) bytesCurrent / bytesTotal * 100.0F);

          GlobalLog.logInfo("ProgressStatus",
              "bytesCurrent = " + bytesCurrent + ", bytesTotal = " + bytesTotal + ", progress = "
                  + percentage);
        } catch (Exception e) {
          GlobalLog.logException(e);
        }
      }

      @Override
      public void onError(int id, Exception ex) {
        dismissProgress();
        if (simpleDraweeView == sdv_placeholder_image_ktp) {
          ktpUploaded = false;
          ktpFile = null;
        } else if (simpleDraweeView == sdv_placeholder_image_warung) {
          warungUploaded = false;
          warungFile = null;
        }
        GlobalLog.logError(KurActivity.class.getSimpleName(),
            "Cannot download image url = " + url, ex);

        showError(getResources().getString(R.string.message_error_download_photo));
      }
    };

    // Bucket host URLs keep the object key after "mpr"; path-style URLs keep bucket and folder in the path
    if (url.contains("example-bucket.")) {
      final String key = url.substring(url.indexOf("mpr"), url.length());
      observer = transferUtility.download("example-bucket", key,
          finalLocalFile, listener);
    } else if (url.contains("example-bucket/")) {
      // The bucket argument is the URL text from the bucket name up to the parent folder, joined
      // with the folder, and the key is just the file name and its extension.
      final String bucketName = url.substring(url.indexOf("example-bucket"), url.indexOf(
          pathUrl));

      final String keyName = fileName + "." + fileExtension;

      observer = transferUtility.download(bucketName + pathUrl, keyName,
          finalLocalFile, listener);
    } else {
      // Other URLs are loaded straight over the network by Fresco, and no uploaded flag is set for
      // them.
      dismissProgress();
      simpleDraweeView.setVisibility(View.VISIBLE);
      loadRemoteImage(url, simpleDraweeView);
      return;
    }
  }

  /**
   * With userId 7 and "01-KTP.jpeg" the key is "mpr/photo-store/7/01-KTP.jpeg". The submit button
   * is deactivated while the transfer runs. A null or missing file only shows a path error.
   */
  public final void uploadPhoto(File photoFile, final String fileName) {
    if (photoFile != null && photoFile.exists()) {
      btn_ajukan_modal.setActivated(false);
      final String bucketKey = "mpr/photo-store/" + userId + "/" + fileName;

      final TransferObserver observer = transferUtility.upload("example-bucket",
          bucketKey, photoFile, new ObjectMetadata(), null, new TransferListener() {
        @Override
        public void onStateChanged(int id, TransferState state) {
          if (state == TransferState.COMPLETED) {
            dismissProgress();
            // The public URL is the fixed host plus the same key path, and it is stored in
            // kurResponse so that submitKur sends the new image.
            String mprUrl = "https://example-bucket.s3.example/mpr/photo-store/" + userId + "/";
            if ("01-KTP.jpeg".equalsIgnoreCase(fileName)) {
              ktpUploaded = true;
              kurResponse.setImageIdCard(mprUrl + fileName);
            } else if ("02-WARUNG.jpeg".equalsIgnoreCase(fileName)) {
              warungUploaded = true;
              kurResponse.setImageWarung(mprUrl + fileName);
            }
            // Runs after each completion, but it submits only when the other photo is also
            // uploaded.
            updateSubmitState();
          }
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
          GlobalLog.logInfo(LOG_TAG, String.format(new Locale("in_ID"),
              "onUploadProgressChanged: %d, total: %d, current: %d", id, total, current));
          // Each progress event deactivates the button again and shows the progress dialog again.
          btn_ajukan_modal.setActivated(false);
          showProgress(getResources().getString(R.string.text_upload_photo));
        }

        @Override
        public void onError(int id, Exception ex) {
          dismissProgress();

          GlobalLog.logError(LOG_TAG, "Error during upload: " + id, ex);
          showError(getResources().getString(R.string.message_error_upload_photo));
          // On failure the button becomes active again so the user can retry.
          btn_ajukan_modal.setActivated(true);
        }
      });
      showProgress(getResources().getString(R.string.text_upload_photo));
    } else {
      showError(getResources().getString(R.string.message_error_path_photo));
    }
  }

  /**
   * Does nothing below Android M. Otherwise, if any one of the five permissions is missing, all
   * five are requested together.
   */
  public final void requestStoragePermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      int writePermissions =
          ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      int readPermissions =
          ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
      int coarsePermissions =
          ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
      int finePermission =
          ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
      int cameraPermissions = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
      if (writePermissions != PackageManager.PERMISSION_GRANTED ||
          readPermissions != PackageManager.PERMISSION_GRANTED
          || coarsePermissions != PackageManager.PERMISSION_GRANTED
          || cameraPermissions != PackageManager.PERMISSION_GRANTED
          || finePermission != PackageManager.PERMISSION_GRANTED) {

        ActivityCompat.requestPermissions(this, new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA

        }, 324);
      }
    }
  }

  /**
   * Only RESULT_OK is handled. Codes 1680 and 1681 are the KTP camera and gallery requests, and
   * 1682 and 1683 are the warung ones, matching showPhotoChooser. The slot's flag and file are
   * cleared first, so the new photo must be uploaded before any submit.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);

    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1680) {
        ktpUploaded = false;
        ktpFile = null;
        handleCameraResult(sdv_empty_state_ktp, sdv_placeholder_image_ktp);
      } else if (requestCode == 1682) {
        warungUploaded = false;
        warungFile = null;
        handleCameraResult(sdv_empty_state_warung, sdv_placeholder_image_warung);
      } else if (requestCode == 1681) {
        ktpUploaded = false;
        ktpFile = null;
        handleGalleryResult(intent, sdv_empty_state_ktp, sdv_placeholder_image_ktp);
      } else if (requestCode == 1683) {
        warungUploaded = false;
        warungFile = null;
        handleGalleryResult(intent, sdv_empty_state_warung, sdv_placeholder_image_warung);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The order matters: the toolbar and placeholders come first, then presenter and emptyLayout
    // are created before loadKurData, whose callbacks use both.
    setupToolbar();

    loadResImage("res:/" + R.drawable.upload_ktp, sdv_empty_state_ktp);
    loadResImage("res:/" + R.drawable.upload_warung, sdv_empty_state_warung);
    presenter = new KurPresenter(this);
    emptyLayout = new EmptyLinearLayout(this, ll_container);
    emptyLayout.setErrorClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loadKurData();
      }
    });
    setupTextWatchers();
    requestStoragePermissions();
    loadKurData();

    // Read after loading starts; it is needed only by uploads, which need a user action first.
    userId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();

    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Detaches listeners from upload transfers so that they stop calling back into this activity
   * while it is paused.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (transferObservers != null && !transferObservers.isEmpty()) {
      for (Object transferObserver : transferObservers) {
        TransferObserver observer = (TransferObserver) transferObserver;
        observer.cleanTransferListener();
      }
    }
  }

  @OnClick(R.id.btn_ubah_ktp)
  public void openKtpDialogGalleryCameraFromImage() {
    // The prefix names the temp capture file, and the two codes route the camera and gallery
    // results to the KTP slot.
    showPhotoChooser("01-KTP", 1680, 1681);
  }

  @OnClick(R.id.btn_ubah_warung)
  public void openWarungDialogGalleryCameraFromImage() {
    showPhotoChooser("02-WARUNG", 1682, 1683);
  }

  /**
   * Below Android M the photo is taken directly. Otherwise Dexter checks CAMERA with two combined
   * listeners: one continues past the rationale and takes the photo only if everything is granted,
   * and the other shows an indefinite snackbar with a settings button when anything is denied.
   */
  public final void requestCameraPermission(final String fileNamePrefix, final int cameraRequestCode) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        takePhoto(fileNamePrefix, cameraRequestCode);
    } else {
      MultiplePermissionsListener dialogMultiplePermissionsListener =
          new MultiplePermissionsListener() {

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                PermissionToken token) {
              token.continuePermissionRequest();
              GlobalLog.logInfo(KurActivity.class.getSimpleName(), "permission should be shown");
            }

            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
              if (report.areAllPermissionsGranted()) {
                takePhoto(fileNamePrefix, cameraRequestCode);
              }
            }
          };
      MultiplePermissionsListener snackbarMultiplePermissionsListener =
          SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(rl_root,
                  getResources().getString(R.string.camera_permission_rationale))
              .withOpenSettingsButton(R.string.action_settings)
              .withDuration(Snackbar.LENGTH_INDEFINITE)
              .build();
      Dexter.withActivity(this)
          .withPermissions(Manifest.permission.CAMERA)
          .withListener(new CompositeMultiplePermissionsListener(dialogMultiplePermissionsListener,
              snackbarMultiplePermissionsListener))
          .onSameThread()
          .check();
    }
  }

  public final void requestGalleryPermission(final int procedureCode) {
    // The picker hands back a Uri the app may read, so no storage permission is needed here.
    openGalleryPicker(procedureCode);
  }

  /**
   * Makes the view fill its parent's width and sets the aspect ratio from the decoded image, so a
   * 1200x800 image gives 1.5. Both intermediate and final images update the size.
   */
  public final ControllerListener createImageSizeListener(final SimpleDraweeView draweeView) {
    return new BaseControllerListener<ImageInfo>() {

      @Override
      public void onFinalImageSet(String id, ImageInfo info, Animatable anim) {
        if (info != null) {
          draweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          draweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          draweeView.setAspectRatio((float) info.getWidth() / info.getHeight());
        }
      }

      @Override public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
      }

      @Override
      public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        if (imageInfo != null) {
          draweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          draweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          draweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
      }
    };
  }

  /**
   * Files go into a hidden ".temp" folder under the Pictures external files directory.
   * File.createTempFile inserts a random part between prefix and suffix and throws if the prefix
   * is shorter than three characters; both callers catch that as a save error.
   */
  public final File createTempImageFile(String prefix, String suffix) throws IOException {
    GlobalLog.logInfo("Eror", "Masuk Sini");
    final File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      File tempDir = new File(externalFilesDir.getAbsolutePath() + "/.temp/");
      if (!tempDir.exists()) {
        tempDir.mkdirs();
    }
    return File.createTempFile(prefix, suffix, tempDir);
  }

  public final void loadKurData() {
    showProgress(
        LOADING);
    emptyLayout.showContent();
    final String tag = DataWarungActivity.class.getSimpleName();
    final MomNPopApplication application = MomNPopApplication.getInstance();
    remoteConfig = application.getRemoteConfig();
    remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
    // A cache expiration of 0 makes the fetch go to the server instead of serving cached values.
    final long cacheExpiration = 0;
    remoteConfig.fetch(cacheExpiration)
        .addOnSuccessListener(new OnSuccessListener<Void>() {
          @Override public void onSuccess(final Void aVoid) {
            dismissProgress();

            GlobalLog.logInfo(tag, "Fetch Succeeded");
            // The fetched values are activated before reading, so the stored AWS keys are the
            // newly fetched ones.
            remoteConfig.activateFetched();
            PrefHelper.putString(PrefKey.AWSACCESSKEY,
                remoteConfig.getString(FCMRemoteConfig.AWSACCESSKEY.name()));
            PrefHelper.putString(PrefKey.AWSSECRETKEY,
                remoteConfig.getString(FCMRemoteConfig.AWSSECRETKEY.name()));

            // The order matters: the keys must be stored before the transfer utility is built, and
            // that utility must exist before loadTransfers and any download started by the
            // inquiry.
            transferUtility = AmazonAwsUtil.getTransferUtility(KurActivity.this);
            loadTransfers();
            inquireWarung();
          }
        })
        .addOnFailureListener(new OnFailureListener() {
          @Override public void onFailure(final Exception e) {
            dismissProgress();

            final String fallbackResult = e.getMessage();
            GlobalLog.logInfo(tag, "Fetch failed. Caused by: " + fallbackResult);
            FirebaseCrash.report(e);
            // On failure, keys saved by an earlier successful fetch allow continuing to the
            // inquiry. If either key is empty, the retry dialog and the error state are shown.
            if (TextUtils.isEmpty(PrefHelper.getString(PrefKey.AWSACCESSKEY)) ||
                TextUtils.isEmpty(PrefHelper.getString(PrefKey.AWSSECRETKEY))) {
              showAwsErrorDialog();

              emptyLayout.showError();
            } else {
              emptyLayout.showContent();
              inquireWarung();
            }
          }
        });
  }

  /**
   * Looks up the MediaStore DATA column for the Uri and returns its first row. It returns null if
   * the query yields no cursor or the column is missing, and the cursor is always closed.
   */
  public final String getPathFromUri(Uri contentUri) {
    Cursor cursor = null;
    try {
      String[] proj = {
          MediaStore.Images.Media.DATA
      };
      cursor = getContentResolver().query(contentUri, proj, null, null, null);
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      cursor.moveToFirst();
      return cursor.getString(column_index);
    } catch (NullPointerException | IllegalArgumentException e) {
      GlobalLog.logException(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return null;
  }

  /**
   * Keeps the UPLOAD transfers known to the shared utility so that onPause can detach their
   * listeners.
   */
  public final void loadTransfers() {
    transferObservers = transferUtility.getTransfersWithType(TransferType.UPLOAD);
  }

  public final void setupTextWatchers() {
    tiet_no_ktp.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before,
          final int count) {
        if (s.length() != 0) {
          // TextInputLayout is a LinearLayout subclass, so this check lets the cast succeed and
          // clears the error once the field has any text.
          if (tiet_no_ktp.getParent().getParent() instanceof LinearLayout) {
            TextInputLayout parent = (TextInputLayout) tiet_no_ktp.getParent().getParent();
            parent.setError(null);
          }
        }
      }

      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count,
          final int after) {

      }

      @Override
      public void afterTextChanged(final Editable s) {

      }
    });

    // The currency watcher formats the amount as it is typed; doAjukanModal strips dots and commas
    // from this field before parsing.
    tiet_jumlah_modal.addTextChangedListener(new CurrencyTextWatcher(tiet_jumlah_modal));
    tiet_jumlah_modal.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clears the amount error once the field is not empty, using the same parent check as the
        // ID field.
        if (s.length() != 0) {
          if (tiet_jumlah_modal.getParent().getParent() instanceof LinearLayout) {
            TextInputLayout parent = (TextInputLayout) tiet_jumlah_modal.getParent().getParent();
            parent.setError(null);
          }
        }
      }
    });
  }

  /**
   * Loads a drawable through a "res:/" plus resource-id URI, with the same fill-width and
   * aspect-ratio behaviour as createImageSizeListener.
   */
  public final void loadResImage(String resUri, SimpleDraweeView simpleDraweeView) {
    ControllerListener listener = new BaseControllerListener<ImageInfo>() {

      @Override
      public void onFinalImageSet(String id, ImageInfo info, Animatable anim) {
        if (info != null) {
          simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          simpleDraweeView.setAspectRatio((float) info.getWidth() / info.getHeight());
        }
      }

      @Override public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
      }

      @Override
      public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        if (imageInfo != null) {
          simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
      }
    };

    PipelineDraweeControllerBuilder controller =
        Fresco.newDraweeControllerBuilder()
            .setUri(resUri)
            .setOldController(simpleDraweeView.getController())
            .setControllerListener(listener);
    simpleDraweeView.setController(controller.build());
  }

  public final void loadLocalImage(File localFile, SimpleDraweeView simpleDraweeView) {
    if (localFile == null) {
      return;
    }
    simpleDraweeView.setVisibility(View.VISIBLE);

    Uri photoUri = GlobalController.getFileUri(KurActivity.this, localFile);

    // The pipeline caches by Uri, so evicting it first makes the view decode the file's current
    // contents.
    Fresco.getImagePipeline().evictFromCache(photoUri);
    PipelineDraweeControllerBuilder controller =
        Fresco.newDraweeControllerBuilder()
            .setUri(photoUri)
            .setOldController(simpleDraweeView.getController())
            .setControllerListener(createImageSizeListener(simpleDraweeView));
    simpleDraweeView.setController(controller.build());
  }

  /**
   * Hides the slot's empty-state view and shows its preview. A null file, for example after a
   * failed compression, leaves both views unchanged.
   */
  public final void showSelectedImage(File photoFile, SimpleDraweeView emptyImageView,
      final SimpleDraweeView imagePreview) {
    if (photoFile == null) {
      return;
    }
    emptyImageView.setVisibility(View.GONE);
    imagePreview.setVisibility(View.VISIBLE);

    ControllerListener listener = new BaseControllerListener<ImageInfo>() {

      @Override
      public void onFinalImageSet(String id, ImageInfo info, Animatable anim) {
        if (info != null) {
          imagePreview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          imagePreview.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          imagePreview.setAspectRatio((float) info.getWidth() / info.getHeight());
        }
      }

      @Override public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
      }

      @Override
      public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        if (imageInfo != null) {
          imagePreview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          imagePreview.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          imagePreview.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
      }
    };

    Uri photoUri = GlobalController.getFileUri(KurActivity.this, photoFile);

    // The cache entry is evicted for the same reason as in loadLocalImage, so a changed file at
    // the same Uri is decoded again.
    Fresco.getImagePipeline().evictFromCache(photoUri);
    PipelineDraweeControllerBuilder controller =
        Fresco.newDraweeControllerBuilder()
            .setUri(photoUri)
            .setOldController(imagePreview.getController())
            .setControllerListener(listener);
    imagePreview.setController(controller.build());
  }
}
