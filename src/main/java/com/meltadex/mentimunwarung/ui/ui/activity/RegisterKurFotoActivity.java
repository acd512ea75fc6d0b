/*
 * Collects a KTP photo and a warung photo, each taken with the camera or picked from the gallery,
 * then compresses it, previews it with Fresco and uploads it to S3 through a TransferUtility. The
 * TransferUtility is built from AWS keys fetched from Firebase Remote Config. onCreate starts that
 * fetch, and a photo upload needs the utility to exist before it runs. The photo flow passes
 * through several pieces of shared state: photoUri carries the camera target from openCamera to
 * handleCameraResult, photoFile holds the latest usable photo, and ktpPhotoPath and
 * warungPhotoPath record the remote paths. The submit dialog checks both paths and the typed KTP
 * number, then hands them to the presenter.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.Manifest;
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
import android.text.TextUtils;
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
import com.meltadex.mentimunwarung.data.api.presenter.RegisterKurFotoPresenter;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.AmazonAwsUtil;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.FCMRemoteConfig;
import com.meltadex.mentimunwarung.utils.FileUtil;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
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
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each photo slot is a pair of views: a placeholder that is hidden once a photo exists, and a
 * preview view that is shown in its place. The preview view's identity decides which path field
 * and which file name an upload uses.
 */
public class RegisterKurFotoActivity extends BaseActivity {

  @BindView(R.id.appBar) AppBarLayout appBar;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) CustomTextView toolbarTitle;
  @BindView(R.id.ll_container) LinearLayout ll_container;
  @BindView(R.id.btn_ktp) LinearLayout btn_ktp;
  @BindView(R.id.btn_warung) LinearLayout btn_warung;
  @BindView(R.id.tiet_no_ktp) TextInputEditText tiet_no_ktp;
  @BindView(R.id.btn_modal) Button btn_modal;
  @BindView(R.id.rl_root) RelativeLayout rl_root;
  @BindView(R.id.til_no_ktp) TextInputLayout til_no_ktp;
  @BindString(R.string.text_pengajuan_modal) String title_kur;

  @BindView(R.id.sdv_empty_state) SimpleDraweeView sdv_empty_state;
  @BindView(R.id.sdv_foto_ktp) SimpleDraweeView sdv_foto_ktp;
  @BindView(R.id.sdv_empty_state_warung) SimpleDraweeView sdv_empty_state_warung;
  @BindView(R.id.sdv_foto_warung) SimpleDraweeView sdv_foto_warung;

  public String logTag = RegisterKurFotoActivity.class.getSimpleName();
  public RegisterKurFotoPresenter presenter;
  public EmptyLinearLayout emptyLayout;
  /**
   * Set by handleGalleryResult or compressAndShowPhoto, and reset to null when compression fails.
   * uploadPhoto refuses to start while this is null.
   */
  public File photoFile;
  /**
   * Stays 0 until onCreate reads it from the preferences file. It becomes part of both the S3
   * upload target and the recorded remote path.
   */
  public int userId = 0;

  /**
   * An empty string means "no photo yet", and doModal blocks submission on it. showPhotoPreview
   * sets it, and UploadListener.onError clears it.
   */
  public String ktpPhotoPath = "";
  public String warungPhotoPath = "";
  public TransferUtility transferUtility;
  /**
   * Raw list returned by getTransfersWithType. It stays null until loadUploadObservers runs after
   * a remote config fetch.
   */
  public List uploadObservers;
  /**
   * Holds only the observers created by uploadPhoto on this screen, so onDestroy can detach their
   * listeners.
   */
  private final List<TransferObserver> screenObservers = new ArrayList<>();

  /**
   * The four request codes must stay distinct, because onActivityResult tells the camera and
   * gallery results for each slot apart by these values alone.
   */
  private static final int REQUEST_GALLERY_KTP = 1681;
  private static final int REQUEST_CAMERA_KTP = 1680;
  private static final int REQUEST_CAMERA_WARUNG = 1682;
  private static final int REQUEST_GALLERY_WARUNG = 1683;
  /**
   * Used as the request code for both the camera-only request and the bulk request in
   * checkAndRequestPermissions.
   */
  private static final int Camera_Permission = 324;

  /**
   * Written by openCamera just before the camera starts, and read back by handleCameraResult when
   * the result arrives.
   */
  public Uri photoUri;

  /**
   * Opens this screen from the given activity.
   *
   * @param activity the activity that starts this screen
   */
  public static void launch(BaseActivity activity) {
    Intent i = new Intent(activity, RegisterKurFotoActivity.class);
    activity.startActivity(i);
  }

  @Override public int getLayoutResId() {
    return R.layout.a_register_kur_foto;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar();
    setupPlaceholderImages();

    presenter = new RegisterKurFotoPresenter(this);

    // Built before fetchRemoteConfig is called, because that method calls emptyLayout.showContent
    // right away.
    emptyLayout = new EmptyLinearLayout(this, ll_container);
    // Tapping the error state retries the fetch, which may rebuild transferUtility.
    emptyLayout.setErrorClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        fetchRemoteConfig();
      }
    });
    checkAndRequestPermissions();
    fetchRemoteConfig();

    // Read after the fetch starts. Uploads only begin from later user actions, so the id is in
    // place before any S3 path uses it.
    userId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Treats the toolbar Up arrow the same as the back button.
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Index 0 of the photos_chooser array opens the gallery and index 1 opens the camera. The type
   * is only used by the camera branch, as the temp file prefix.
   */
  public final void showPhotoChooser(final String type, final int requestCamera,
      final int requestGallery) {
    new MaterialDialog.Builder(this).title(
        getResources().getString(R.string.title_dialog_pilih_foto))
        .items(R.array.photos_chooser)
        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
          @Override
          public boolean onSelection(MaterialDialog dialog, View itemView, int which,
              CharSequence text) {
            switch (which) {
              case 0:
                checkGalleryPermission(type,requestGallery);
                break;
              case 1:
                checkCameraPermission(type, requestCamera);
                break;
            }
            return true;
          }
        })
        .show();
  }

  @Override public void onPause() {
    super.onPause();
    // The list is empty until the transfer utility is built. It holds every upload the transfer
    // utility knows, not only the ones started on this screen.
    if(uploadObservers != null && !uploadObservers.isEmpty()) {
      // getTransfersWithType returns TransferObserver items, so the cast over the raw list holds.
      for (TransferObserver observer : (List<TransferObserver>)uploadObservers) {
        observer.cleanTransferListener();
      }
    }
  }

  @Override public void onDestroy() {
    // Detaches the listeners before the activity goes away. Each UploadListener touches this
    // screen's views and progress dialog, so detaching stops late transfer events from reaching a
    // destroyed screen.
    for (TransferObserver observer : screenObservers) {
      observer.cleanTransferListener();
    }
    super.onDestroy();
  }

  @OnClick(R.id.btn_ktp) public void btnKtp() {
    // "01-KTP" becomes the temp file prefix. File.createTempFile needs at least three prefix
    // characters, and this has six.
    showPhotoChooser("01-KTP",REQUEST_CAMERA_KTP, REQUEST_GALLERY_KTP);
  }

  @OnClick(R.id.btn_warung) public void btnWarung() {
    showPhotoChooser("02-WARUNG",REQUEST_CAMERA_WARUNG, REQUEST_GALLERY_WARUNG);
  }

  public final void checkCameraPermission(final String photoType, final int cameraRequest) {
    // On API 33 and below the camera is opened once the camera permission is granted. Only newer
    // versions go through Dexter.
    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU){
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED) {
        // Returns right after asking, so this call never opens the camera. A later tap made with
        // the permission granted reaches openCamera.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA},
            Camera_Permission);
        return;
      }
      openCamera(photoType, cameraRequest);
    }else {

      // Handles the outcome of the Dexter check on newer API levels.
      MultiplePermissionsListener basePermissionListener =
          new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List list,
                PermissionToken permissionToken) {
              // Continues the request at once, so the system dialog appears without any custom
              // rationale screen.
              permissionToken.continuePermissionRequest();
              GlobalLog.logInfo(RegisterKurFotoActivity.class.getSimpleName(),
                  "permission should be shown");
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
              // The camera opens only when the camera permission is granted.
              if (multiplePermissionsReport.areAllPermissionsGranted()) {
                openCamera(photoType, cameraRequest);
              }
            }
          };

      // When the permission is denied, shows an indefinite snackbar on the root layout with a
      // button that opens the app settings.
      SnackbarOnAnyDeniedMultiplePermissionsListener snackbarMultiplePermissionsListener =
          SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(rl_root,
              getResources().getString(R.string.camera_permission_rationale))
              .withOpenSettingsButton(R.string.action_settings)
              .withDuration(Snackbar.LENGTH_INDEFINITE)
              .build();

      String[] permission = new String[] {
          Manifest.permission.CAMERA};
      // The composite listener runs both the camera-opening listener and the snackbar listener on
      // the same report. onSameThread delivers the callbacks on the calling thread.
      Dexter.withActivity(RegisterKurFotoActivity.this)
          .withPermissions(permission)
          .withListener(
              new CompositeMultiplePermissionsListener(basePermissionListener, snackbarMultiplePermissionsListener))
          .onSameThread()
          .check();
    }
  }

  /**
   * photoType is accepted for symmetry with checkCameraPermission but is not used.
   */
  public final void checkGalleryPermission(final String photoType, final int galleryRequest) {
    // The picker hands back a Uri the app may read, so no storage permission is needed here.
    openGallery(galleryRequest);
  }

  /**
   * Runtime permissions only exist from API 23 (M). If any one of the five is missing, all five
   * are requested together. Nothing here waits on the result.
   */
  public final void checkAndRequestPermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
      int permissionLocation = ContextCompat.checkSelfPermission(this,
          Manifest.permission.ACCESS_COARSE_LOCATION);

      int fineLatLng = ContextCompat.checkSelfPermission(this,
          Manifest.permission.ACCESS_FINE_LOCATION);

      int cameraLocation = ContextCompat.checkSelfPermission(this,
          Manifest.permission.CAMERA);

      if (write != PackageManager.PERMISSION_GRANTED
          || read != PackageManager.PERMISSION_GRANTED
          || permissionLocation != PackageManager.PERMISSION_GRANTED
          || fineLatLng != PackageManager.PERMISSION_GRANTED
          || cameraLocation != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(RegisterKurFotoActivity.this,
            new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA
            }, Camera_Permission);
      }
    }
  }

  /**
   * Builds an image-capture intent whose output goes to a fresh file under the app's
   * Pictures/.temp folder.
   */
  public final void openCamera(String photoType,int requestCamera) {
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    File file;
    try {
      file = createTempImageFile(photoType, ".jpeg");
      // Deletes the file right after creating it, so only its unique name is kept. The camera app
      // then writes the image to that path. For example, prefix "01-KTP" and suffix ".jpeg" give a
      // name like 01-KTP followed by random digits and .jpeg.
      file.delete();
    } catch (Exception e) {
      // Any failure, including a null from getExternalFilesDir inside createTempImageFile, ends
      // here with the saving error and no camera launch.
      GlobalLog.logException(e);
      showErrorMessage(getResources().getString(R.string.message_error_saving_photo));
      return;
    }
    // Stored in a field because the result comes back later in onActivityResult, which carries no
    // output Uri for camera captures.
    photoUri = GlobalController.getFileUri(this, file);
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
    startActivityForResult(cameraIntent, requestCamera);
  }

  public final File createTempImageFile(String fileName, String extension) throws IOException {
    // Resolves to <app external Pictures>/.temp/. The folder is created on first use, because
    // createTempFile needs an existing directory.
    File storageDir =
        new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/.temp/");
    if (!storageDir.exists()) {
      storageDir.mkdirs();
    }
    return File.createTempFile(fileName, extension, storageDir);
  }

  public final void openGallery(final int requestGallery) {
    // ACTION_PICK over the external image store returns the chosen item's content Uri in the
    // result intent's data.
    Intent intent = new Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestGallery);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
    super.onActivityResult(requestCode, resultCode, returnedIntent);
    // A cancelled pick or capture is dropped silently. Result codes other than OK and CANCELED are
    // ignored as well.
    if (resultCode == RESULT_CANCELED) {
      return;
    }

    if (resultCode == RESULT_OK) {
      // Maps each request code to its slot's placeholder and preview pair: the camera codes use
      // the stored photoUri, and the gallery codes use the returned intent.
      if (requestCode == REQUEST_CAMERA_KTP) {
        handleCameraResult(sdv_empty_state, sdv_foto_ktp);
      } else if (requestCode == REQUEST_CAMERA_WARUNG) {
        handleCameraResult(sdv_empty_state_warung, sdv_foto_warung);
      } else if (requestCode == REQUEST_GALLERY_KTP) {
        handleGalleryResult(returnedIntent, sdv_empty_state, sdv_foto_ktp);
      } else if (requestCode == REQUEST_GALLERY_WARUNG) {
        handleGalleryResult(returnedIntent, sdv_empty_state_warung, sdv_foto_warung);
      }
    }
  }

  public final void handleCameraResult(SimpleDraweeView simpledraweempty, SimpleDraweeView simpledraweefoto) {
    try {
      File src;
      // Tells content observers that the captured file at photoUri has changed before it is read.
      getContentResolver().notifyChange(photoUri, null);
      src = FileUtil.fromUri(this, photoUri);
      compressAndShowPhoto(src, simpledraweempty, simpledraweefoto);
    } catch (Exception e) {
      // Any failure while resolving or reading the capture, including a missing photoUri, shows
      // the take-photo error and leaves the slot unchanged.
      showErrorMessage(getResources().getString(R.string.message_error_take_a_photo));
    }
  }

  public final void handleGalleryResult(Intent returnedIntent, SimpleDraweeView simpledraweempty, SimpleDraweeView simpledraweefoto) {
    if (returnedIntent != null) {

      try {
        // Resolves the picked Uri to a File, then looks up the MediaStore file path separately to
        // decide whether compression is needed.
        File src = FileUtil.fromUri(this, returnedIntent.getData());
        String realPath = getRealPathFromUri(returnedIntent.getData());

        // compressAndShowPhoto writes its output under a path that contains Constants.mediaPath. A
        // picked photo whose path contains that folder was already compressed here, so it is used
        // as is.
        if (StringUtility.isNotBlank(realPath) && realPath.contains(Constants.mediaPath)) {
          // Already in the compressed photo folder, so no compression
          photoFile = src;
          showPhotoPreview(photoFile, simpledraweempty, simpledraweefoto);
        } else {
          compressAndShowPhoto(src, simpledraweempty, simpledraweefoto);
        }
      } catch (IOException e) {
        // An IOException is only logged, so the user sees no message and the slot stays empty.
        GlobalLog.logException(e);
      }
    } else {
      showErrorMessage(getResources().getString(R.string.message_cancel_take_photo));
    }
  }

  /**
   * Returns the MediaStore DATA column for the Uri. It returns null when the query gives no cursor
   * (the NullPointerException case) or when the column is missing (the IllegalArgumentException
   * case).
   */
  public final String getRealPathFromUri(Uri contentUri) {
    Cursor cursor = null;
    try {
      String[] proj = { MediaStore.Images.Media.DATA };
      cursor = getContentResolver().query(contentUri,  proj, null, null, null);
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      cursor.moveToFirst();
      return cursor.getString(column_index);
    } catch (NullPointerException | IllegalArgumentException e) {
      GlobalLog.logException(e);
    } finally {
      // The cursor is closed on every path, including the early return with the found string.
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  public final void compressAndShowPhoto(File src, SimpleDraweeView simpledraweempty, SimpleDraweeView simpledraweefoto) {
    try {
      // Writes a copy of src at quality Constants.photoCompressValue into <app external Pictures>
      // plus Constants.mediaPath. photoFile then points at the new file.
      photoFile = new Compressor(this).setQuality(Constants.photoCompressValue)
          .setDestinationDirectoryPath(
              getExternalFilesDir(Environment.DIRECTORY_PICTURES) + Constants.mediaPath)
          .compressToFile(src);

      // Let the media scanner pick up the compressed file
      sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
          Uri.parse(photoFile.getAbsolutePath())));

      // Asks the media scanner to index the new file as well. The completion callback only logs
      // the path and Uri.
      MediaScannerConnection.scanFile(this, new String[] {
          photoFile.getAbsolutePath()
      }, null, new MediaScannerConnection.OnScanCompletedListener() {
        public void onScanCompleted(String path, Uri uri) {
          GlobalLog.logInfo("ExternalStorage", "Scanned " + path + ": Uri= " + uri);
        }
      });
    } catch (Exception e) {
      GlobalLog.logException(e);
      showErrorMessage(getResources().getString(R.string.message_error_compress_a_photo));
      // Clearing photoFile makes the showPhotoPreview call below return at its null check, so no
      // upload starts.
      photoFile = null;
    }
    // Runs on both the success and the failure path, because the null check lives inside
    // showPhotoPreview.
    showPhotoPreview(photoFile, simpledraweempty, simpledraweefoto);
  }

  public final void showPhotoPreview(File photoFile, final SimpleDraweeView simpledraweempty,
      final SimpleDraweeView simpledraweefoto) {
    // A null file means compression failed, so the placeholder stays and no remote path is
    // recorded.
    if (photoFile == null) return;
    simpledraweempty.setVisibility(View.GONE);
    simpledraweefoto.setVisibility(View.VISIBLE);
    // Reference comparison picks the slot: only the two preview fields are expected here. The
    // recorded path equals the upload target (base path plus userId) joined to the file name with
    // "/".
    if(simpledraweefoto == sdv_foto_ktp){
      // The path is recorded before the upload starts, so doModal sees it as set even while the
      // upload is running. A failed upload clears it again. Example: userId 42 gives
      // "mentimun-application/mpr/photo-store/42/01-KTP.jpeg".
      ktpPhotoPath = "mentimun-application/mpr/photo-store/" + userId + "/01-KTP.jpeg";
      uploadPhoto("mentimun-application/mpr/photo-store/", "01-KTP.jpeg", photoFile);
    }else if(simpledraweefoto == sdv_foto_warung){
      warungPhotoPath = "mentimun-application/mpr/photo-store/" + userId + "/02-WARUNG.jpeg";
      uploadPhoto("mentimun-application/mpr/photo-store/", "02-WARUNG.jpeg", photoFile);
    }

    // Sizes the preview to full width and derives its height from the decoded image. For a
    // 1200x1600 image the ratio is 0.75, so a view 600 px wide becomes 800 px tall.
    BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
      @Override
      public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
      }

      @Override public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        if (imageInfo != null) {
          simpledraweefoto.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          simpledraweefoto.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

          simpledraweefoto.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
      }

      // Applies the same sizing to intermediate images, so progressive decodes size the view
      // early.
      @Override public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        if (imageInfo != null) {
          simpledraweefoto.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          simpledraweefoto.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

          simpledraweefoto.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
      }
    };

    Uri uri = GlobalController.getFileUri(this, photoFile);
    // Evicting the cached entry makes Fresco decode the file again when the same Uri was shown
    // earlier with different contents.
    Fresco.getImagePipeline().evictFromCache(uri);
    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setOldController(simpledraweefoto.getController())
        .setControllerListener(listener)
        .build();

    simpledraweefoto.setController(controller);
  }

  /**
   * Starts one S3 upload for the current photo. With the TransferUtility upload overload, the
   * first argument is the bucket and the second is the key. For userId 42 this gives
   * "mentimun-application/mpr/photo-store/42" and "01-KTP.jpeg".
   */
  public final void uploadPhoto(String path, String file, File photoFile) {
    if (this.photoFile == null) {
      showErrorMessage(getResources().getString(R.string.message_error_path_photo));
      return;
    }
    // Marks the submit button as not activated while the transfer runs. UploadListener sets it
    // back.
    btn_modal.setActivated(false);

    // Each upload gets its own listener, which records which file it carries so onError can clear
    // the matching path.
    UploadListener uploadListener = new UploadListener();
    uploadListener.fileName = file;
    TransferObserver transferObserver =
        transferUtility.upload(
            path + userId,
            file,
            photoFile,
            new ObjectMetadata(),
            null,
            uploadListener);
    // Kept so onDestroy can detach this observer's listener.
    screenObservers.add(transferObserver);

    String message = getResources().getString(R.string.text_upload_photo);
    // The progress dialog stays up until the listener sees COMPLETED or an error.
    showProgress(message);
  }

  /**
   * Receives transfer events for one upload and reflects them in the submit button, the progress
   * dialog and the recorded paths.
   */
  public class UploadListener implements TransferListener {
    /**
     * Only this activity creates these listeners, through uploadPhoto.
     */
    private UploadListener() {}

    private String fileName;

    @Override public void onStateChanged(int id, TransferState state) {
      GlobalLog.logInfo(logTag, "onUploadStateChanged: " + id + ", " + state);
      // Any state change activates the button again, but only COMPLETED dismisses the progress
      // dialog.
      btn_modal.setActivated(true);
      if (state == TransferState.COMPLETED) {
        dismissProgress();
      }
    }

    @Override public void onProgressChanged(int id, long current, long total) {
      GlobalLog.logInfo(logTag, String.format(new Locale("in_ID"),
          "onUploadProgressChanged: %d, total: %d, current: %d", id, total, current));
      // Every progress event deactivates the button and shows the progress dialog again with the
      // upload message.
      btn_modal.setActivated(false);
      String message = getResources().getString(R.string.text_upload_photo);
      showProgress(message);
    }

    @Override public void onError(int id, Exception e) {
      GlobalLog.logDebug(logTag, "Error during upload: " + id + " " + e);
      // The names compared here are the ones showPhotoPreview passes to uploadPhoto. Clearing the
      // path makes doModal ask for that photo again.
      if ("01-KTP.jpeg".equals(fileName)) {
        ktpPhotoPath = "";
      } else if ("02-WARUNG.jpeg".equals(fileName)) {
        warungPhotoPath = "";
      }
      showErrorMessage(getResources().getString(R.string.message_error_upload_photo));
      btn_modal.setActivated(true);
      dismissProgress();
    }
  }

  /**
   * Confirms first. On "yes" it checks the KTP path, then the warung path, then the KTP number,
   * and shows only the first problem it finds.
   */
  @OnClick(R.id.btn_modal) public void doModal() {
    new MaterialDialog.Builder(this).content(R.string.message_dialog_register)
        .positiveText(R.string.btn_ya)
        .negativeText(R.string.btn_tidak)
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(MaterialDialog dialog,
              DialogAction which) {
            if (ktpPhotoPath.equals("")) {
              showToast(getString(R.string.empty_foto_ktp));
            } else if (warungPhotoPath.equals("")) {
              showToast(getString(R.string.empty_foto_warung));
            }else if(tiet_no_ktp.getText().toString().trim().length() == 0){
              showToast(getString(R.string.text_no_identitas_empty));
              ((TextInputLayout)tiet_no_ktp.getParent().getParent()).setError(getString(R.string.text_no_identitas_empty));
            }else {
              // The number is trimmed before sending, so "  3201  " is sent as "3201". A field
              // with only spaces is rejected above.
              presenter.postKur(ktpPhotoPath, warungPhotoPath, tiet_no_ktp.getText().toString().trim());
            }
          }
        })
        .show();
  }

  public final void setupToolbar() {
    setSupportActionBar(toolbar);
    // The default title is cleared so that only the custom uppercase title view shows text.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(null);
    toolbarTitle.setAllCaps(true);
    toolbarTitle.setText(title_kur);
  }

  public final void showErrorMessage(final String message) {
    showToast(message);
  }

  public void showNetworkError() {
    // Dismisses any progress dialog before the network error dialog appears.
    dismissProgress();

    showMessageDialog(getResources().getString(R.string.error_network_failure));
  }

  /**
   * Recreates transferUtility from the fetched AWS keys. Until a fetch succeeds or fails with
   * cached keys, transferUtility and uploadObservers stay null.
   */
  public final void fetchRemoteConfig() {
    showProgress(LOADING);
    emptyLayout.showContent();
    final String tag = DataWarungActivity.class.getSimpleName();
    remoteConfig = MomNPopApplication.getInstance().getRemoteConfig();
    // An expiration of 0 treats the cached values as stale, so each call asks the server for fresh
    // values.
    long cacheExpiration = 0;
    remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
    // Both callbacks run after this method returns. Until one of them runs, transferUtility keeps
    // its previous value.
    remoteConfig.fetch(cacheExpiration).addOnSuccessListener(new OnSuccessListener<Void>() {
      @Override public void onSuccess(Void aVoid) {
        dismissProgress();
        GlobalLog.logInfo(tag, "Fetch Succeeded");
        // Activates the fetched values before the keys are read, so getString returns the new
        // values. The keys are written to preferences before the utility is built.
        remoteConfig.activateFetched();
        PrefHelper.putString(PrefKey.AWSACCESSKEY,remoteConfig.getString(FCMRemoteConfig.AWSACCESSKEY.name()));
        PrefHelper.putString(PrefKey.AWSSECRETKEY,remoteConfig.getString(FCMRemoteConfig.AWSSECRETKEY.name()));
        transferUtility = AmazonAwsUtil.getTransferUtility(RegisterKurFotoActivity.this);
        loadUploadObservers();
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        dismissProgress();
        String message = e.getMessage();
        GlobalLog.logInfo(tag, "Fetch failed. Caused by: " + message);
        FirebaseCrash.report(e);
        // With no stored keys from an earlier success, no utility can be built. The screen shows
        // the error state and a retry dialog.
        if (TextUtils.isEmpty(PrefHelper.getString(PrefKey.AWSACCESSKEY)) ||
            TextUtils.isEmpty(PrefHelper.getString(PrefKey.AWSSECRETKEY))){
          showConnectionFailedDialog();
          emptyLayout.showError();
        }else {
          // Stored keys from an earlier successful fetch are reused, so uploads still work offline
          // from the config service.
          transferUtility = AmazonAwsUtil.getTransferUtility(RegisterKurFotoActivity.this);
          loadUploadObservers();
          emptyLayout.showContent();
        }
      }
    });
  }

  /**
   * The dialog cannot be dismissed by tapping outside it, so the user must choose retry (refetch)
   * or back (leave the screen).
   */
  public final void showConnectionFailedDialog() {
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
            fetchRemoteConfig();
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

  public final void loadUploadObservers() {
    // Lists every upload the utility knows, including transfers from earlier sessions. onPause
    // detaches listeners from this list.
    uploadObservers = transferUtility.getTransfersWithType(TransferType.UPLOAD);
  }

  /**
   * Loads the two placeholder drawables through Fresco using its "res:/" scheme with a resource
   * id. Each final or intermediate image from either controller resizes both placeholder views
   * using that image's width-to-height ratio.
   */
  public final void setupPlaceholderImages() {
    BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
      @Override
      public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
      }

      @Override public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        if (imageInfo != null) {
          sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

          sdv_empty_state.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());


          sdv_empty_state_warung.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          sdv_empty_state_warung.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

          sdv_empty_state_warung.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
      }

      @Override public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        if (imageInfo != null) {
          sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          sdv_empty_state.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());

          sdv_empty_state_warung.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
          sdv_empty_state_warung.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          sdv_empty_state_warung.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
      }
    };

    // Passing the old controller lets Fresco reuse it when the placeholder is set again.
    AbstractDraweeController controller =
        Fresco.newDraweeControllerBuilder().setUri("res:/"+R.drawable.bg_ambil_photo)
            .setOldController(sdv_empty_state.getController())
            .setControllerListener(listener)
            .build();

    sdv_empty_state.setController(controller);

    AbstractDraweeController controllerwarung =
        Fresco.newDraweeControllerBuilder().setUri("res:/"+R.drawable.bg_ambil_photo_warung)
            .setOldController(sdv_empty_state_warung.getController())
            .setControllerListener(listener)
            .build();

    sdv_empty_state_warung.setController(controllerwarung);
  }
}
