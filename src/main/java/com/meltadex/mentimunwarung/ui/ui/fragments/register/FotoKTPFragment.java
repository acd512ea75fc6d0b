/*
 * Drives the KTP photo step of a registration flow. The user picks an image from the gallery or
 * takes one with the camera; the image is compressed into the app's pictures folder, previewed,
 * and then uploaded to S3 under a folder named by the stored user id. The bound button acts on the
 * state held in photoFile and photoReady: it goes to the next step, opens the source picker, or
 * starts the upload. onActivityResult routes camera and gallery results to their handlers. When
 * the host activity already holds a saved photo address, that photo is downloaded to a temp file
 * and previewed, and transfer listeners are detached in onPause and onDestroyView.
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
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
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
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class FotoKTPFragment extends BaseFragment {

    @BindView(R.id.cl_root)
    CoordinatorLayout cl_root;
    @BindView(R.id.sdv_empty_state)
    SimpleDraweeView sdv_empty_state;
    @BindView(R.id.sdv_placeholder_image_ktp)
    SimpleDraweeView sdv_placeholder_image_ktp;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.btn_open_dialog_gallery_camera_ktp)
    LinearLayout btnDialog;
    @BindView(R.id.tv_btn_ktp)
    TextView tvKtp;

    /**
     * Current local image to upload. It is null until a photo is picked, taken or downloaded, and
     * it is reset to null when a download fails. While it is non-null, the button starts an upload
     * instead of opening the picker.
     */
    private File photoFile;
    /**
     * Uri handed to the camera app as its output target; handleCameraResult reads the captured
     * image back from it.
     */
    private Uri photoUri;
    /**
     * True when the photo already on the server is the one shown, so the button skips the upload
     * and goes straight to the next step; any new camera or gallery result clears it.
     */
    private boolean photoReady;

    String logTag = FotoKTPFragment.class.getSimpleName();
    /**
     * Read from preferences in onViewCreated; it names the S3 folder used by both upload and
     * download, so it stays 0 if either runs before the view is created.
     */
    int userId = 0;

    /**
     * Created in onCreate, which runs before onViewCreated can start a download.
     */
    private TransferUtility transferUtility;
    /**
     * Raw list of the upload transfers known to transferUtility, refreshed in onResume so onPause
     * can detach their listeners.
     */
    private List uploadObservers;
    private TransferObserver uploadObserver;
    private TransferObserver downloadObserver;

    public final CharSequence[] sourceOptions = {"Gallery", "Kamera"};

    @Override
    public int getLayoutId() {
        return R.layout.f_foto_ktp;
    }

    /**
     * The order of checks matters: a ready photo wins over a picked one, so an unchanged saved
     * photo is not uploaded again. Example: after a gallery pick photoReady is false and photoFile
     * is set, so the tap starts an upload.
     */
    @OnClick(R.id.btn_open_dialog_gallery_camera_ktp)
    public void openDialogGalleryCamera(){

        if (photoReady){
            goToDataDiriStep();
        }
        else {

            if (photoFile == null) {
                showImageSourceDialog();
            }
            else {
                uploadPhoto();
            }

        }


    }

    /**
     * Tapping the preview reopens the picker even when a photo is ready, so the user can replace
     * it.
     */
    @OnClick(R.id.sdv_placeholder_image_ktp)
    public void openDialogGalleryCameraFromImage(){
        showImageSourceDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalController.createDirectory();


        //Initializing object of TransferUtility to perform transfer operations
        transferUtility = AmazonAwsUtil.getTransferUtility(getActivity());

    }

    private void uploadPhoto() {
        if (photoFile == null) {
            showLongSnackbar(getResources().getString(R.string.message_error_path_photo));
            return;
        }

        // The button is deactivated while uploading, and UploadListener reactivates it on a state
        // change or error. The upload writes photoFile under the key 01-KTP.jpeg in the user's
        // folder, the same key loadSavedPhoto downloads.
        btnDialog.setActivated(false);
        //TransferObserver used to listen upload state changes and progress.

        uploadObserver = transferUtility.upload("mentimun-application/mpr/photo-store/" + userId, "01-KTP.jpeg", photoFile, new ObjectMetadata(), null, new UploadListener());

        showMessage(getResources().getString(R.string.text_upload_photo));

    }

    /**
     * Hands control back to the host activity, which must be a DataWarungActivity or the cast
     * throws.
     */
    private void goToDataDiriStep(){
        ((DataWarungActivity)getActivity()).openStepFragment(DataWarungEnum.DATA_DIRI.toString());
    }

    private void requestStoragePermissions() {
        int permissionStorageWrite;
        int permissionStorageRead;
        int permissionLocationCoarse;
        int permissionLocationFine;
        int permissionCamera;

        // Before API 23 permissions are granted at install, so nothing is requested. From API 23
        // on, the full set of five is requested if any one of them is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionStorageWrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionStorageRead = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionLocationCoarse = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionLocationFine = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            permissionCamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

            if (permissionStorageWrite != PackageManager.PERMISSION_GRANTED || permissionStorageRead != PackageManager.PERMISSION_GRANTED || permissionLocationCoarse != PackageManager.PERMISSION_GRANTED || permissionLocationFine != PackageManager.PERMISSION_GRANTED || permissionCamera != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 324);
            }
        }
    }

    private void requestCameraAccess() {
        // Below API 23 the camera is started at once, because permissions are granted at install.
        // Newer versions run the runtime check here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startCameraCapture();
        }
        else {
            MultiplePermissionsListener dialogMultiplePermissionsListener;
            // Starts the camera only when every requested permission is granted; a denial is left
            // to the snackbar listener.
            final MultiplePermissionsListener feedbackListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        startCameraCapture();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
                    // The request continues at once, without showing a custom explanation first.
                    token.continuePermissionRequest();
                    GlobalLog.logInfo(FotoKTPFragment.class.getSimpleName(), "permission should be shown");
                }

            };

            // On any denial this shows an indefinite snackbar on cl_root with a button that opens
            // the app settings.
            dialogMultiplePermissionsListener =
                    SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(cl_root, getResources().getString(R.string.camera_permission_rationale))
                            .withOpenSettingsButton(R.string.action_settings)
                            .withDuration(Snackbar.LENGTH_INDEFINITE)
                            .build();

            String[] permissions = {Manifest.permission.CAMERA};

            // The composite listener passes the same report to both listeners, and onSameThread
            // delivers the callbacks on the calling thread.
            Dexter.withActivity(getActivity())
                    .withPermissions(permissions)
                    .withListener(new CompositeMultiplePermissionsListener(feedbackListener, dialogMultiplePermissionsListener))
                    .onSameThread()
                    .check();
        }
    }

    private void requestGalleryAccess() {
        // The picker hands back a Uri the app may read, so no storage permission is needed here.
        pickFromGallery();
    }

    /**
     * Makes a uniquely named empty file in a hidden .temp subfolder of the app's external pictures
     * folder, creating the subfolder when needed. Example: prefix 01-KTP and suffix .jpeg give a
     * name of 01-KTP, then random digits, then .jpeg.
     */
    private File createTempImageFile(String filePrefix, String fileSufix) throws IOException {
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir = new File(dir.getAbsolutePath() + "/.temp/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return File.createTempFile(filePrefix, fileSufix, dir);
    }

    /**
     * Looks up the file-system path that the media store records for a content Uri. A null cursor
     * makes the first cursor call throw a NullPointerException, which is logged and turns into a
     * null result. The cursor is closed on every path.
     */
    public String getRealPathFromUri(final Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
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

    private void loadUploadObservers() {
        uploadObservers = transferUtility.getTransfersWithType(TransferType.UPLOAD);
    }

    /**
     * Shows a resource image in the empty-state view and resizes the view to the image's shape
     * once that shape is known.
     */
    private void loadEmptyStateImage(String uri){
        BaseControllerListener uploadDraweeListener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);

            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // Full width, content height and the aspect ratio let the view size itself from
                // the picture. A 1200 by 800 image gives 1.5, so a view 600 pixels wide gets 400
                // pixels of height.
                if (imageInfo != null) {
                    sdv_empty_state.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    sdv_empty_state.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                // The same sizing is applied to the intermediate image, so the view already has
                // the right shape before the final image arrives.
                if (imageInfo != null) {
                    sdv_empty_state.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    sdv_empty_state.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        };

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(sdv_empty_state.getController())
                .setControllerListener(uploadDraweeListener)
                .build();

        sdv_empty_state.setController(controller);
    }

    /**
     * Swaps the empty state for a preview of the given file and sets the button text to the upload
     * label; a null file leaves the screen unchanged.
     */
    private void showPlaceholderImage(File file) {

        if (file == null) return;

        sdv_empty_state.setVisibility(View.GONE);
        sdv_placeholder_image_ktp.setVisibility(View.VISIBLE);
        tvKtp.setText(getResources().getString(R.string.text_upload_photo));

        BaseControllerListener uploadDraweeListener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);

            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (imageInfo != null) {
                    sdv_placeholder_image_ktp.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                    sdv_placeholder_image_ktp.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    sdv_placeholder_image_ktp.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (imageInfo != null) {
                    sdv_placeholder_image_ktp.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                    sdv_placeholder_image_ktp.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    sdv_placeholder_image_ktp.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        };

        Uri uri = GlobalController.getFileUri(getActivity(), file);
        // The same file Uri can be rewritten with a new image, so its cached decode is evicted
        // first; otherwise the old picture would be shown.
        Fresco.getImagePipeline().evictFromCache(uri);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(sdv_placeholder_image_ktp.getController())
                .setControllerListener(uploadDraweeListener) //show image placeholder
                .build();

        sdv_placeholder_image_ktp.setController(controller);

    }

    /**
     * Runs after the camera app has written to photoUri. notifyChange tells observers of that Uri
     * that the content changed, then the Uri is turned into a File and the file is compressed. Any
     * exception along the way ends in one error snackbar.
     */
    private void handleCameraResult() {

        File imagePath;
        try {
            getActivity().getContentResolver().notifyChange(photoUri, null);
            imagePath = FileUtil.fromUri(getContext(), photoUri);
            compressAndScanPhoto(imagePath);
        } catch (Exception e) {
            showLongSnackbar(getResources().getString(R.string.message_error_take_a_photo));
        }

    }

    private void handleGalleryResult(Intent data) {

        // A null Intent means the picker returned no data, and it is reported as a cancelled pick.
        if (data != null) {
            try {
                File fileUri = FileUtil.getFileFromUri(getContext(), data.getData());
                String realPath = getRealPathFromUri(data.getData());
                // A path containing Constants.mediaPath points into the folder
                // compressAndScanPhoto writes to, so that image is used as it is. Any other image,
                // or one whose path cannot be found, is compressed first.
                if (StringUtility.isNotBlank(realPath) && realPath.contains(Constants.mediaPath)) {
                    photoFile = fileUri;
                    showPlaceholderImage(photoFile);
                } else {
                    compressAndScanPhoto(fileUri);
                }
            } catch (IOException e) {
                // An IOException is logged and shown in a snackbar, and photoFile keeps its
                // earlier value.
                GlobalLog.logException(e);
                showLongSnackbar(getResources().getString(R.string.message_error_path_photo));
            }
        } else {
            showLongSnackbar(getResources().getString(R.string.message_cancel_take_photo));
        }
    }

    /**
     * Reserves a unique path and deletes the empty file so only the name is kept, then asks the
     * camera app to write the capture there. Request code 1553 routes the result to
     * handleCameraResult.
     */
    private void startCameraCapture() {

        Intent intentCameraCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file;
        try {
            file = createTempImageFile("01-KTP", ".jpeg");
            file.delete();
        } catch (Exception e) {
            GlobalLog.logException(e);
            showLongSnackbar(getResources().getString(R.string.message_error_saving_photo));
            return;
        }
        photoUri = GlobalController.getFileUri(getActivity(), file);

        intentCameraCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The activity, not this fragment, starts the request, so the result reaches
        // onActivityResult here only if the activity passes it on.
        getActivity().startActivityForResult(intentCameraCapture, 1553);
    }

    private void showImageSourceDialog() {

        new MaterialDialog.Builder(getActivity())
                .title(getResources().getString(R.string.title_dialog_pilih_foto))
                .items(R.array.photos_chooser)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                        // Position 0 opens the gallery and position 1 the camera, matching the
                        // order of the photos_chooser array; the initial -1 leaves nothing
                        // preselected.
                        if (which == 0) {
                            requestGalleryAccess();
                        } else if (which == 1) {
                            requestCameraAccess();
                        }

                        return true;
                    }
                }).show();

    }

    private void pickFromGallery() {

        // Request code 1554 marks the result as a gallery pick in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1554);
    }

    /**
     * Compresses source at Constants.jpegQuality into the pictures folder plus Constants.mediaPath
     * and makes the result the current photoFile. It then asks the media scanner to index the
     * file, both by broadcast and through a scan connection whose callback only logs.
     */
    private void compressAndScanPhoto(File source) {

        try {
            photoFile = new Compressor(getActivity())
                    .setQuality(Constants.jpegQuality)
                    .setDestinationDirectoryPath(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + Constants.mediaPath)
                    .compressToFile(source);

            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(photoFile.getAbsolutePath())));
            MediaScannerConnection.scanFile(getActivity(), new String[]{photoFile.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            GlobalLog.logInfo("ExternalStorage", "Scanned " + path + ": Uri= " + uri);
                        }
                    });

        } catch (Exception e) {
            GlobalLog.logException(e);
            showLongSnackbar(getResources().getString(R.string.message_error_compress_a_photo));
        }

        // Runs even when compression failed, so the preview then shows whatever photoFile held
        // before, or nothing if it was null.
        showPlaceholderImage(photoFile);

    }

    /**
     * Fetches the stored photo into a fresh temp path from the same folder and key the upload
     * uses. The loading message stays until DownloadListener ends it.
     */
    private void loadSavedPhoto() {

        File file;
        try {
            file = createTempImageFile("01-KTP", ".jpeg");
            file.delete();
        } catch (Exception e) {
            GlobalLog.logException(e);
            showLongSnackbar(getResources().getString(R.string.message_error_saving_photo));
            return;
        }

        // photoFile is set before the download finishes. photoReady is already true on this path,
        // so a button tap moves on instead of uploading a partial file.
        photoFile = file;

        //TransferObserver used to listen media download state changes and progress.
        downloadObserver = transferUtility.download("mentimun-application/mpr/photo-store/" + userId, "01-KTP.jpeg", photoFile, new DownloadListener());

        showMessage(LOADING);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel returns early, so photoReady and photoFile keep their values and a ready photo
        // stays ready.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 1553) {
            // A new photo replaces the saved one, so it must be uploaded before the user can move
            // on.
            photoReady = false;
            handleCameraResult();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1554) {
            photoReady = false;
            handleGalleryResult(data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detaches the listeners of every upload transfer, not only the one started here, so none
        // of them calls back into a paused fragment; onResume reloads the list.
        if (uploadObservers != null && !uploadObservers.isEmpty()) {
            for (TransferObserver ob : (List<TransferObserver>) uploadObservers) {
                ob.cleanTransferListener();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUploadObservers();
    }

    /**
     * Reports on the saved-photo download started by loadSavedPhoto.
     */
    private class DownloadListener implements TransferListener {

        @Override
        public void onStateChanged(int id, TransferState state) {

            GlobalLog.logInfo(logTag, "onDownloadStateChanged: " + id + ", " + state);

            // Only COMPLETED is acted on, and other states are just logged. On completion the
            // preview is shown and the button is labelled as the next step.
            if (state == TransferState.COMPLETED) {
                hideProgress();
                showPlaceholderImage(photoFile);
                tvKtp.setText(getResources().getString(R.string.btn_next));
            }
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            GlobalLog.logInfo(logTag, String.format(new Locale("in_ID"), "onDownloadProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
        }

        @Override
        public void onError(int id, Exception ex) {

            // Clearing photoFile and photoReady sends the next button tap to the picker, instead
            // of to the next step or to an upload of a missing file.
            hideProgress();
            photoReady = false;
            photoFile = null;
            GlobalLog.logDebug(logTag, "Error during download: " + id + " " + ex);

            showLongSnackbar(getResources().getString(R.string.message_error_download_photo));
        }
    }

    /**
     * Reports on the upload started by uploadPhoto.
     */
    private class UploadListener implements TransferListener {

        @Override
        public void onStateChanged(int id, TransferState state) {
            GlobalLog.logInfo(logTag, "onUploadStateChanged: " + id + ", " + state);
            // Any state change reactivates the button, and onProgressChanged deactivates it again
            // while bytes are moving.
            btnDialog.setActivated(true);

            // On completion, the address of the uploaded object is built from the same folder and
            // key and stored on the activity's register model, and then the next step opens.
            if (state == TransferState.COMPLETED) {
                hideProgress();

                ((DataWarungActivity)getActivity()).getWarungRegisterModel().setWarungKtp("https://s3-ap-southeast-1.amazonaws.com/mentimun-application/mpr/photo-store/"+userId+"/01-KTP.jpeg");
                goToDataDiriStep();
            }
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            GlobalLog.logInfo(logTag, String.format(new Locale("in_ID"), "onUploadProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
            btnDialog.setActivated(false);
            showMessage(getResources().getString(R.string.text_upload_photo));
        }

        @Override
        public void onError(int id, Exception ex) {
            // photoFile stays set after an error, so the next button tap retries the upload.
            GlobalLog.logDebug(logTag, "Error during upload: " + id + " " + ex);
            showLongSnackbar(getResources().getString(R.string.message_error_upload_photo));
            btnDialog.setActivated(true);
            hideProgress();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //get Id for further upload

        userId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL);
        GlobalLog.logInfo(logTag,"INI USER ID "+userId);


        DataWarungActivity activity = (DataWarungActivity) getActivity();

        // The saved photo is loaded only when the activity already has a warung and its model has
        // a non-blank KTP image. Every other case shows the empty-state picture with photoReady
        // false.
        if (activity.isAlreadyWarung()) {

            WarungRegisterModel warungRegisterModel = activity.getWarungRegisterModel();

            if (warungRegisterModel != null && StringUtility.isNotBlank(warungRegisterModel.getKtpImage())) {
                photoReady = true;
                // Copies the saved image address into the field the upload would fill, so moving
                // on without a new upload still carries the photo.
                warungRegisterModel.setWarungKtp(warungRegisterModel.getKtpImage());
                tv_description.setText(getResources().getString(R.string.text_warung_description_step1_modified));
                loadSavedPhoto();
            } else {
                photoReady = false;
                loadEmptyStateImage("res:/2131231064");
            }
        } else {
            photoReady = false;
            loadEmptyStateImage("res:/2131231064");
        }
        // Storage, location and camera permissions are asked for on each view creation, after the
        // photo state is set.
        requestStoragePermissions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The transfer listeners touch views bound to this fragment, so they are detached when the
        // view goes away.
        if (uploadObserver != null) {
            uploadObserver.cleanTransferListener();
        }
        if (downloadObserver != null) {
            downloadObserver.cleanTransferListener();
        }
    }

    /**
     * Every notice goes through cl_root, so the view must be bound when this is called.
     */
    private void showLongSnackbar(String message) {
        Snackbar.make(cl_root, message, Snackbar.LENGTH_LONG).show();
    }

}
