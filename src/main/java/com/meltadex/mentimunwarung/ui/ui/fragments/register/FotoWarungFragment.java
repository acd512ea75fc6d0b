/*
 * Collects the shop photo for a multi-step registration flow hosted by DataWarungActivity. The
 * user picks an image from the gallery or camera; it is compressed into the app's external
 * pictures directory, previewed, and uploaded to S3 under a per-user folder, after which the flow
 * moves on to the location map step. When the host reports an existing shop with an image set, the
 * same S3 object is downloaded into a temp file and previewed instead. The fields isPhotoSaved and
 * photoFile together decide what the single action button does, and the transfer listeners update
 * them and the views asynchronously. Camera and gallery results come back through onActivityResult
 * with request codes 1809 and 1810.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.AmazonAwsUtil;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.DataWarungEnum;
import com.meltadex.mentimunwarung.utils.FileUtil;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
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

public class FotoWarungFragment extends BaseFragment {

    @BindView(R.id.sdv_empty_state)
    SimpleDraweeView sdv_empty_state;
    @BindView(R.id.sdv_placeholder_image_warung)
    SimpleDraweeView sdv_placeholder_image_warung;
    @BindView(R.id.cl_root)
    CoordinatorLayout cl_root;
    @BindView(R.id.tv_btn_warung)
    TextView tvWarung;
    @BindView(R.id.btn_open_dialog_gallery_camera)
    LinearLayout btnDialog;

    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_title_foto_warung)
    TextView tv_title_foto_warung;


    /**
     * Uri handed to the camera as EXTRA_OUTPUT. It is kept as a field because handleCameraResult
     * reads the captured image back from it after the activity result arrives, when the local in
     * launchCamera is long gone.
     */
    private Uri cameraUri;
    /**
     * Local image to preview and upload. It is set by compression, by a gallery file already in
     * the media path, or as the download target. Null means nothing has been picked yet, which
     * makes the action button open the source dialog.
     */
    private File photoFile;
    private TransferUtility transferUtility;
    private TransferObserver uploadObserver;
    private TransferObserver downloadObserver;
    /**
     * Read from preferences in onViewCreated. It forms the per-user folder of the S3 key for both
     * upload and download, so both address the same object.
     */
    private int userId = 0;
    /**
     * True only when the host already holds an image URL; the button then skips uploading and goes
     * straight to the next step. A new camera or gallery result, or a failed download, resets it
     * to false.
     */
    private boolean isPhotoSaved;
    String logTag = FotoWarungFragment.class.getSimpleName();

    private final CharSequence[] chooserOptions = {
            "Gallery",
            "Kamera"
    };

    @Override
    public int getLayoutId() {
        return R.layout.f_foto_warung;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored, so photoFile and isPhotoSaved keep their earlier values.
        // Any other result code or request code also falls through without effect.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK && requestCode == 1809) {
                // A fresh photo must be uploaded before moving on, so the saved flag is dropped
                // here.
                isPhotoSaved = false;
                handleCameraResult();
            } else if (resultCode == Activity.RESULT_OK && requestCode == 1810) {
                isPhotoSaved = false;
                handleGalleryResult(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, because downloadPhoto may
        // already run from onViewCreated.
        transferUtility = AmazonAwsUtil.getTransferUtility(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.userId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL);
        GlobalLog.logInfo(logTag,"INI USER ID "+userId );
        // The cast assumes the host is DataWarungActivity. Its register model tells whether a shop
        // and its image already exist.
        DataWarungActivity dataWarungActivity = (DataWarungActivity) getActivity();
        if (dataWarungActivity.isAlreadyWarung()){
            boolean isFotoAlreadyAvail = StringUtility.isNotBlank(dataWarungActivity.getWarungRegisterModel().getWarungImage());
            if (isFotoAlreadyAvail){
                isPhotoSaved = true;
                tv_description.setText(getResources().getString(R.string.text_warung_description_step4_modified));
                // Starts the S3 download into a temp file. The preview and the button text update
                // later from DownloadListener.
                downloadPhoto();
            }else{
                isPhotoSaved = false;
                loadEmptyStateImage("res:/2131231065");
            }
        }else{
            tv_title_foto_warung.setText(getString(R.string.warung_title_step_3));
            isPhotoSaved = false;
            loadEmptyStateImage("res:/2131231065");
        }

        // Runs on every view creation. On API 23 and above the system prompt appears only while
        // one of the five permissions is still missing.
        requestStartupPermissions();
    }

    private void openLocationMap() {
        ((DataWarungActivity) getActivity()).openStepFragment(DataWarungEnum
                .LOCATION_MAP.toString());
    }

    @OnClick(R.id.btn_open_dialog_gallery_camera)
    public void openDialogGalleryCamera() {
        // The button has three modes: continue when a saved image exists, choose a source when no
        // file is held, otherwise upload the held file. After a pick photoFile is set, so the next
        // tap uploads.
        if (isPhotoSaved) {
            openLocationMap();
        } else if (photoFile == null) {
            showImageSourceDialog();
        } else {
            uploadPhoto();
        }
    }

    @OnClick(R.id.sdv_placeholder_image_warung)
    public void openDialogGalleryCameraFromImage() {
        showImageSourceDialog();
    }

    private void requestStartupPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeExternalPermissionCheck =
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readExternalPermissionCheck =
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int coarsePermissionCheck =
                    ContextCompat.checkSelfPermission(getActivity(),
                            android.Manifest.permission.ACCESS_COARSE_LOCATION);
            int finePermissionCheck =
                    ContextCompat.checkSelfPermission(getActivity(),
                            android.Manifest.permission.ACCESS_FINE_LOCATION);
            int cameraPermissionCheck =
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

            // All five permissions are asked for together, with request code 324, when any single
            // one is missing. Below API 23 nothing is requested here because permissions are
            // granted at install time.
            if (writeExternalPermissionCheck != PackageManager.PERMISSION_GRANTED || readExternalPermissionCheck != PackageManager.PERMISSION_GRANTED
                    || coarsePermissionCheck != PackageManager.PERMISSION_GRANTED || finePermissionCheck != PackageManager.PERMISSION_GRANTED
                    || cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA
                };

                ActivityCompat.requestPermissions(getActivity(), permissions, 324);
            }
        }
    }

    /**
     * Below API 23 the camera launches without a runtime check here. From API 23 on the camera
     * permission goes through Dexter.
     */
    private void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            launchCamera();
            return;
        }

        MultiplePermissionsListener multiplePermissionsListener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing at once lets the system dialog show again without a custom rationale;
                // the snackbar listener covers the denied case.
                token.continuePermissionRequest();
                GlobalLog.logInfo(FotoWarungFragment.class.getSimpleName(), "permission should be shown");
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The camera launches only on a full grant; a denial is left to the snackbar
                // listener composed below.
                if (report.areAllPermissionsGranted()) {
                    launchCamera();
                }
            }
        };
        // Shown indefinitely on any denial, with a button that opens the app settings, since a
        // permanently denied permission can only be re-enabled there.
        SnackbarOnAnyDeniedMultiplePermissionsListener snackbarMultiplePermissionsListener = SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(cl_root, getResources().getString(R.string.camera_permission_rationale))
                .withOpenSettingsButton(R.string.action_settings)
                .withDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                .build();

        String[] listener = new String[]{Manifest.permission.CAMERA};

        // Both listeners receive the result through the composite: one launches the camera, the
        // other shows the snackbar. onSameThread keeps the callbacks on the calling thread.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        listener
                ).withListener(new CompositeMultiplePermissionsListener(multiplePermissionsListener, snackbarMultiplePermissionsListener))
                .onSameThread()
                .check();
    }

    /**
     * The picker hands back a Uri the app may read, so no storage permission is needed here.
     */
    private void requestGalleryPermissions() {
        pickFromGallery();
    }

    private File createTempImageFile(String prefix, String suffix) throws IOException {
        // Files go into a hidden .temp folder under the app-specific external pictures directory,
        // e.g. Pictures/.temp/02-WARUNG<generated>.jpeg, where createTempFile inserts a unique
        // part between prefix and suffix. A null directory throws here, and both callers catch any
        // Exception and show the saving error.
        File cacheDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File savedDir = new File(cacheDir.getAbsolutePath() + "/.temp/");

        // If the folder cannot be made, createTempFile throws IOException, which the callers turn
        // into an error snackbar.
        if (!savedDir.exists()) {
            savedDir.mkdirs();
        }

        return File.createTempFile(prefix, suffix, savedDir);
    }

    /**
     * Resolves a content Uri to a file system path through the DATA column. A null cursor or a
     * missing column is caught and yields null, which handleGalleryResult treats as outside the
     * media path, so the file gets compressed.
     */
    private String getRealPathFromUri(Uri contentUri) {
        Cursor result = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            result = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
            int column_idx = result.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result.moveToFirst();
            return result.getString(column_idx);
        } catch (NullPointerException | IllegalArgumentException e) {
            GlobalLog.logException(e);
            return null;
        } finally {
            // Closed in finally so the cursor is released on both the success path and the
            // caught-exception path.
            if (result != null) {
                result.close();
            }
        }
    }

    /**
     * Loads the empty-state illustration from a Fresco resource Uri. Once the image is decoded,
     * the view is sized to full width with the image's own aspect ratio.
     */
    private void loadEmptyStateImage(String uri) {
        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (imageInfo != null) {
                    sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // The aspect ratio is width over height: a 1200x800 image gives 1.5, so a
                    // 360-pixel-wide view gets 240 pixels of height. It is applied for both
                    // intermediate and final images so progressive loads keep the same shape.
                    sdv_empty_state.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                if (info != null) {
                    sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_empty_state.setAspectRatio((float) info.getWidth() / info.getHeight());
                }
            }

        };


        // Passing the old controller lets Fresco reuse it instead of building a new one on each
        // call.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(sdv_empty_state.getController())
                .setControllerListener(controllerListener)
                .build();

        sdv_empty_state.setController(controller);
    }

    /**
     * A null file leaves the views untouched. This happens when compression fails before any
     * photoFile was set.
     */
    private void showPlaceholderImage(File file) {
        if (file == null) {
            return;
        }

        // Swaps the empty state for the preview. The button label switches to the upload text,
        // matching the upload mode the button now has.
        sdv_empty_state.setVisibility(View.GONE);
        sdv_placeholder_image_warung.setVisibility(View.VISIBLE);

        tvWarung.setText(getResources().getString(R.string.text_upload_photo));

        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (imageInfo != null) {
                    sdv_placeholder_image_warung.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_placeholder_image_warung.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_placeholder_image_warung.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                if (info != null) {
                    sdv_placeholder_image_warung.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_placeholder_image_warung.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_placeholder_image_warung.setAspectRatio((float) info.getWidth() / info.getHeight());
                }
            }

        };
        // Eviction drops any decoded image cached for this Uri. Without it, a file rewritten at
        // the same path could still show the old picture.
        Uri path = GlobalController.getFileUri(getActivity(), file);

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.evictFromCache(path);

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(path)
                .setOldController(sdv_placeholder_image_warung.getController())
                .setControllerListener(controllerListener)
                .build();

        sdv_placeholder_image_warung.setController(controller);
    }

    private void handleCameraResult() {
        try {
            // The camera wrote into the file behind cameraUri. FileUtil.fromUri reads it from that
            // Uri, and it is then compressed like a gallery pick. Any exception ends in the photo
            // error snackbar.
            File file = FileUtil.fromUri(getContext(), cameraUri);
            compressAndShowPhoto(file);
        } catch (Exception ex) {
            showLongSnackbar(getResources().getString(R.string.message_error_take_a_photo));
        }
    }

    private void handleGalleryResult(Intent data) {
        if (data != null) {
            try {
                // The picked image is read into a file first. The real path is used only to decide
                // whether it needs compressing.
                File file = FileUtil.fromUri(getContext(), data.getData());
                String uri = getRealPathFromUri(data.getData());

                // A path containing Constants.mediaPath, the subfolder compressAndShowPhoto writes
                // into, is shown as is. Any other image, or a path that cannot be resolved, is
                // compressed first.
                if (StringUtility.isNotBlank(uri) && uri.contains(Constants.mediaPath)) {
                    photoFile = file;
                    showPlaceholderImage(photoFile);
                } else {
                    compressAndShowPhoto(file);
                }
            } catch (IOException e) {
                GlobalLog.logException(e);
                showLongSnackbar(getResources().getString(R.string.message_error_take_a_photo));
            }
        } else {
            // A null intent with RESULT_OK is reported as a cancelled pick.
            showLongSnackbar(getResources().getString(R.string.message_cancel_take_photo));
        }
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // This local shadows the field, so the temp file here only reserves a path for the camera;
        // the photoFile field is set later by compression.
        File photoFile = null;
        try {
            // createTempFile reserves a unique name. The empty file is then removed so that only
            // the path is kept for the camera app to create.
            photoFile = createTempImageFile("02-WARUNG", ".jpeg");
            //safely delete currently saved file
            photoFile.delete();
        } catch (Exception ex) {
            GlobalLog.logException(ex);
            showLongSnackbar(getResources().getString(R.string.message_error_saving_photo));
            return;
        }

        // Stored in the field because handleCameraResult reads it back. The camera is started from
        // the host activity with request code 1809, which onActivityResult matches.
        cameraUri = GlobalController.getFileUri(getActivity(), photoFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        getActivity().startActivityForResult(cameraIntent, 1809);
    }

    private void showImageSourceDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getResources().getString(R.string.title_dialog_pilih_foto))
                .items(R.array.photos_chooser)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Index 0 of R.array.photos_chooser goes to the gallery and index 1 to the
                        // camera, so the order of that array must match these cases.
                        switch (which) {
                            case 0:
                                requestGalleryPermissions();
                                break;

                            case 1:
                                requestCameraPermissions();
                                break;
                        }
                        return true;
                    }
                })
                .show();

    }

    /**
     * Request code 1810 is matched in onActivityResult, which routes the result to
     * handleGalleryResult.
     */
    private void pickFromGallery() {
        //Create an Intent with action as ACTION_PICK
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Launching the Intent
        getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1810);
    }

    /**
     * Writes a compressed JPEG at Constants.jpegQuality into the pictures directory plus
     * Constants.mediaPath and makes it the new photoFile.
     */
    private void compressAndShowPhoto(File file) {
        try {
            //compress photo
            photoFile = new Compressor(getActivity())
                    .setQuality(Constants.jpegQuality) //jpeg quality
                    .setDestinationDirectoryPath(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + Constants.mediaPath) //save directory
                    .compressToFile(file); //file

            // Both the broadcast and the scanner connection ask the media store to index the new
            // file; the scan callback only logs the resulting Uri.
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(photoFile.getAbsolutePath())));

            MediaScannerConnection.scanFile(getActivity(), new String[]{photoFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    GlobalLog.logInfo("ExternalStorage", "Scanned " + path + ":" + " Uri= " + uri);
                }
            });
        } catch (Exception ex) {
            GlobalLog.logException(ex);
            showLongSnackbar(getResources().getString(R.string.message_error_compress_a_photo));
        }

        // Runs even after a failure. The preview then falls back to the earlier photoFile or, if
        // there is none, stays unchanged.
        showPlaceholderImage(photoFile);
    }

    /**
     * Uploads photoFile under the user's folder with a fixed file name, so each upload for the
     * same userId overwrites one object. Progress, failure and completion arrive in
     * UploadListener.
     */
    private void uploadPhoto() {
        if (photoFile == null) {
            showLongSnackbar(getResources().getString(R.string.message_error_path_photo));
        } else {
            // The button is deactivated during the transfer and reactivated by the listener on any
            // state change or error.
            btnDialog.setActivated(false);
            uploadObserver = transferUtility.upload(
                    "mentimun-application/mpr/photo-store/" + userId,
                    "02-WARUNG.jpeg",
                    photoFile,
                    new ObjectMetadata(),
                    null,
                    new UploadListener()
            );

            showMessage(getResources().getString(R.string.text_upload_photo));

        }
    }

    private void downloadPhoto() {
        File file;
        try {
            // Same reserve-then-delete step as launchCamera: the transfer utility gets a unique
            // path to write the downloaded object into.
            file = createTempImageFile("02-WARUNG", ".jpeg");
            //safely delete currently saved file
            file.delete();
        } catch (Exception ex) {
            GlobalLog.logException(ex);
            showLongSnackbar(getResources().getString(R.string.message_error_saving_photo));
            return;
        }
        // Set before the transfer finishes so the completed-state callback can preview it.
        // DownloadListener clears it again on error.
        photoFile = file;

        // Reads the same key folder and file name that uploadPhoto writes for this userId.
        downloadObserver = transferUtility.download(
                "mentimun-application/mpr/photo-store/" + userId,
                "02-WARUNG.jpeg",
                photoFile,
                new DownloadListener()
        );


        showMessage(LOADING);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listeners reference the bound views, so they are detached when the view is destroyed
        // and their callbacks no longer reach those views.
        if (uploadObserver != null) {
            uploadObserver.cleanTransferListener();
        }
        if (downloadObserver != null) {
            downloadObserver.cleanTransferListener();
        }
    }

    private void showLongSnackbar(String message) {
        Snackbar.make(cl_root, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Drives the upload UI. On completion it records the object's URL in the host's register model
     * and moves to the location map step.
     */
    private class UploadListener implements TransferListener {

        @Override
        public void onError(int id, Exception e) {
            GlobalLog.logDebug(logTag, "Error during upload: " + id + " " + e);
            showLongSnackbar(getResources().getString(R.string.message_error_upload_photo));
            btnDialog.setActivated(true);
            hideProgress();
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            GlobalLog.logInfo(logTag, String.format(new Locale("in_ID"), "onUploadProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
            // Called repeatedly during a transfer, so it keeps the button inactive and the upload
            // message shown.
            btnDialog.setActivated(false);
            showMessage(getResources().getString(R.string.text_upload_photo));
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            GlobalLog.logInfo(logTag, "onUploadStateChanged: " + id + ", " + state);
            // Any state change, including intermediate ones, reactivates the button. Only
            // COMPLETED hides the progress and advances.
            btnDialog.setActivated(true);
            if (state == TransferState.COMPLETED) {

                // The stored URL is built from the same userId and file name as the upload key, so
                // it points at the object just written.
                hideProgress();
                ((DataWarungActivity) getActivity()).getWarungRegisterModel().setWarungImage("https://s3-ap-southeast-1.amazonaws.com/mentimun-application/mpr/photo-store/" + userId + "/02-WARUNG.jpeg");
                openLocationMap();
            }
        }

    }

    /**
     * Drives the preview of an image the host already has. On failure it resets state so the
     * button falls back to picking a new photo.
     */
    private class DownloadListener implements TransferListener {

        @Override
        public void onError(int id, Exception e) {
            hideProgress();
            // Clearing both makes the next button tap open the source dialog instead of continuing
            // or uploading a partial file.
            isPhotoSaved = false;
            photoFile = null;
            GlobalLog.logDebug(logTag, "Error during download: " + id + " " + e);
            showLongSnackbar(getResources().getString(R.string.message_error_download_photo));
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            GlobalLog.logInfo(logTag, String.format(new Locale("in_ID"), "onDownloadProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            GlobalLog.logInfo(logTag, "onDownloadStateChanged: " + id + ", " + state);

            if (state == TransferState.COMPLETED) {
                hideProgress();
                // isPhotoSaved is still true from onViewCreated, so labelling the button as next
                // matches its continue behaviour.
                showPlaceholderImage(photoFile);
                tvWarung.setText(getResources().getString(R.string.btn_next));
            }
        }

    }

}
