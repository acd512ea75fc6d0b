/*
 * Handles the selfie step of a multi-step shop registration hosted by DataWarungActivity: the user
 * picks or takes a photo, it is compressed, previewed, uploaded through the AWS S3
 * TransferUtility, and then the activity moves on to the shop-photo step. If the activity's
 * registration model already holds a selfie, that object is downloaded into a local temp file and
 * previewed instead. The fields photoFile and photoUploaded are shared state between the image
 * pickers, the compressor, the preview and the two transfer listeners, and they decide what the
 * main button does. Camera and gallery results come back through onActivityResult under the
 * request codes used when launching them.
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

import androidx.annotation.Nullable;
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
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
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

public class FotoSelfieFragment extends BaseFragment {

    public FotoSelfieFragment() {
    }

    /**
     * Stays 0 until onViewCreated reads it from preferences; it is the last segment of the S3 path
     * used by both upload and download.
     */
    public int userId = 0;
    public TransferUtility transferUtility;
    private TransferObserver uploadObserver;
    private TransferObserver downloadObserver;
    /**
     * The local image that the main button uploads. It is set by compression, by a gallery pick
     * that is already compressed, or by downloadSelfie, and set to null when a download fails.
     */
    public File photoFile;
    /**
     * Filled by onCameraPermissionGranted and read back by onCaptureImageResult, because the
     * camera writes to this uri and returns no image data of its own.
     */
    public Uri cameraImageUri;
    public String logTag = FotoSelfieFragment.class.getSimpleName();
    /**
     * True means the current photo already exists on S3, so the main button advances instead of
     * uploading. Any new camera or gallery result sets it to false so the new image must be
     * uploaded first.
     */
    public boolean photoUploaded;

    public final CharSequence[] chooserItems = {"Gallery", "Kamera"};

    @BindView(R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.tv_btn_foto_selfie)
    TextView tvFotoSelfie;

    @BindView(R.id.tv_title_foto_selfie)
    TextView tv_title_foto_selfie;

    @BindView(R.id.cl_root)
    CoordinatorLayout cl_root;

    @BindView(R.id.btn_open_dialog_gallery_camera_selfie)
    LinearLayout btnDialog;

    @BindView(R.id.sdv_empty_state)
    SimpleDraweeView sdv_empty_state;

    @BindView(R.id.sdv_placeholder_image_selfie)
    SimpleDraweeView sdv_placeholder_image_selfie;

    @Override
    public int getLayoutId() {
        return R.layout.f_foto_selfie;
    }

    /**
     * 2065 and 2066 are the request codes passed by onCameraPermissionGranted and
     * onGalleryPermissionGranted. Any other code, or a cancelled or failed result, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK && requestCode == 2065) {
                photoUploaded = false;
                onCaptureImageResult();
            } else if (resultCode == Activity.RESULT_OK && requestCode == 2066) {
                photoUploaded = false;
                onSelectFromGalleryResult(data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and used by both uploadPhoto and downloadSelfie.
        transferUtility = AmazonAwsUtil.getTransferUtility(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user id must be read before downloadSelfie runs below, because the download path is
        // built from it.
        userId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL);
        GlobalLog.logInfo(logTag, "INI USER ID " + userId);
        // The cast requires the host to be DataWarungActivity; any other host throws
        // ClassCastException here.
        DataWarungActivity dataWarungActivity = (DataWarungActivity) getActivity();

        // An existing shop with a stored selfie URL starts in the uploaded state and downloads the
        // image for preview. Every other case starts empty and shows the default resource image in
        // the empty-state view.
        if(dataWarungActivity.isAlreadyWarung()){
            if(StringUtility.isNotBlank(dataWarungActivity.getWarungRegisterModel().getSelfieImage())){
                photoUploaded = true;
                tv_description.setText(getResources().getString(R.string.text_warung_description_step3_modified));
                downloadSelfie();
            }else{
                photoUploaded = false;
                displayImageResult("res:/2131231064");
            }
        }else {
            tv_title_foto_selfie.setText(getString(R.string.warung_title_step_2));
            photoUploaded = false;
            displayImageResult("res:/2131231064");
        }
        // Asks for all five permissions together on Android 6 and later. The result is not checked
        // here; camera access is checked again through Dexter when the camera is chosen.
        requestMinimumPermission();
    }

    /**
     * The button has three outcomes. If the photo is already on S3 it moves to the next step. If
     * no photo exists yet it opens the source chooser. If a local photo exists but is not
     * uploaded, it starts the upload.
     */
    @OnClick(R.id.btn_open_dialog_gallery_camera)
    public void openDialogGalleryCamera() {
        if (photoUploaded) {
            openWarungUploadStep();
        } else if(photoFile == null){
            openMultipleChooseImageSource();
        }else{
            uploadPhoto();
        }
    }

    /**
     * Tapping the image area always reopens the chooser, even after an upload, so the user can
     * replace the photo.
     */
    @OnClick(R.id.btn_open_dialog_gallery_camera_selfie)
    public void openDialogGalleryCameraFromImage() {
        openMultipleChooseImageSource();
    }

    /**
     * The button is deactivated while the transfer runs, and UploadListener reactivates it.
     * Uploading again writes over the same object, because the path and the name "03-SELFIE.jpeg"
     * are fixed for each user.
     */
    public final void uploadPhoto() {

        if (photoFile == null) {
            showErrorMessage(getResources().getString(R.string.message_error_path_photo));
            return;
        }
        btnDialog.setActivated(false);
        // The path and object name match those in downloadSelfie and the URL stored on completion,
        // so all three refer to the same object. The null argument passes no access-control
        // setting.
        uploadObserver = transferUtility.upload("mentimun-application/mpr/photo-store/" + userId,
                "03-SELFIE.jpeg", photoFile, new ObjectMetadata(), null, new UploadListener());
        showMessage(getResources().getString(R.string.text_upload_photo));
    }

    public final void openWarungUploadStep() {
        DataWarungActivity dataWarungActivity = (DataWarungActivity) getActivity();
        dataWarungActivity.openStepFragment(DataWarungEnum.UPLOAD_FOTO_WARUNG.toString());
    }

    public final void requestMinimumPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int coarsePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            int finePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

            // If even one of the five permissions is missing, all five are requested again;
            // permissions already granted are simply granted again.
            if (writePermission != PackageManager.PERMISSION_GRANTED
                    || readPermission != PackageManager.PERMISSION_GRANTED
                    || coarsePermission != PackageManager.PERMISSION_GRANTED
                    || finePermission != PackageManager.PERMISSION_GRANTED
                    || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA},
                        324);
            }
        }
    }

    /**
     * Android 6 and later goes through Dexter with two listeners combined. One opens the camera
     * only when every requested permission is granted. The other shows a snackbar that stays until
     * dismissed, with a settings button, whenever a permission is denied.
     */
    public final void requestCameraPermission() {

        // Below Android 6 the camera is opened directly, without asking through Dexter
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onCameraPermissionGranted();
        } else {
            MultiplePermissionsListener permissionlistener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        onCameraPermissionGranted();
                    }
                }

                // Continuing the token lets the system permission dialog appear without any custom
                // rationale screen first.
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                    token.continuePermissionRequest();
                    GlobalLog.logInfo(FotoWarungFragment.class.getSimpleName(), "permission should be shown");
                }
            };

            SnackbarOnAnyDeniedMultiplePermissionsListener permissionSnackListener = SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(cl_root,
                    getResources().getString(R.string.camera_permission_rationale))
                    .withOpenSettingsButton(R.string.action_settings)
                    .withDuration(Snackbar.LENGTH_INDEFINITE)
                    .build();

            String[] fotoPermission = {
                    Manifest.permission.CAMERA};


            // onSameThread delivers the listener callbacks on the calling thread, which is the UI
            // thread here, so they can touch views.
            Dexter.withActivity(getActivity())
                    .withPermissions(fotoPermission)
                    .withListener(new CompositeMultiplePermissionsListener(permissionlistener, permissionSnackListener))
                    .onSameThread()
                    .check();
        }
    }

    public final void requestGalleryPermission() {
        // The system picker grants access to the chosen image, so the gallery is opened directly,
        // without asking through Dexter
        onGalleryPermissionGranted();
    }

    /**
     * Creates an empty file with a unique name in the app's external Pictures/.temp folder. Both
     * callers delete it at once and keep only the unused path for the camera or the download to
     * write into. If getExternalFilesDir returns null, the dereference throws, and both callers
     * catch this as a general Exception.
     */
    public final File createImageFile(String prefix, String suffix) throws IOException {
        File externalFilesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File temp = new File(externalFilesDir.getAbsolutePath() + "/.temp/");

        if (!temp.exists()){
            temp.mkdirs();
        }
        // For example, the prefix "03-SELFIE" and the suffix ".jpeg" give a name made of the
        // prefix, a random number and the suffix. The prefix must be at least three characters
        // long.
        return File.createTempFile(prefix, suffix, temp);
    }


    /**
     * Returns the DATA column of the first row for a content uri, that is the file path, or null.
     * A null cursor causes a NullPointerException and a missing column causes an
     * IllegalArgumentException; both are caught and give null.
     */
    public final String getRealPathFromURI(Uri contentURI) {
        String result = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(contentURI,
                    projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);

        } catch (NullPointerException | IllegalArgumentException e) {
            GlobalLog.logException(e);
            result = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Loads a uri into the empty-state view and resizes it to the image once it is decoded.
     * Passing the old controller lets Fresco reuse it rather than build a new one.
     */
    public final void displayImageResult(String url) {
        BaseControllerListener etalaseListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {

                if (imageInfo != null) {
                    sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_empty_state.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (imageInfo != null) {
                    sdv_empty_state.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_empty_state.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_empty_state.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        };

        AbstractDraweeController etalaseDraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(sdv_empty_state.getController())
                .setControllerListener(etalaseListener)
                .build();
        sdv_empty_state.setController(etalaseDraweeController);
    }

    /**
     * Swaps the empty-state view for the preview view and relabels the main button for upload;
     * DownloadListener changes that label afterwards. A null file leaves the views as they are.
     */
    public final void showPlaceholderImage(File imageFile) {

        if (imageFile == null) return;
        sdv_empty_state.setVisibility(View.GONE);
        sdv_placeholder_image_selfie.setVisibility(View.VISIBLE);
        tvFotoSelfie.setText(getResources().getString(R.string.text_upload_photo));

        BaseControllerListener etalaseListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {

                if (imageInfo != null) {
                    sdv_placeholder_image_selfie.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_placeholder_image_selfie.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_placeholder_image_selfie.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (imageInfo != null) {
                    sdv_placeholder_image_selfie.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sdv_placeholder_image_selfie.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    sdv_placeholder_image_selfie.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        };

        Uri uri = GlobalController.getFileUri(getActivity(), imageFile);

        // Eviction makes sure that a path reused with new content is decoded again, rather than
        // showing the earlier cached bitmap for that uri.
        Fresco.getImagePipeline().evictFromCache(uri);
        AbstractDraweeController etalaseDraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(sdv_placeholder_image_selfie.getController())
                .setControllerListener(etalaseListener)
                .build();
        sdv_placeholder_image_selfie.setController(etalaseDraweeController);

    }


    /**
     * The captured image is read from cameraImageUri and always compressed. Any failure, including
     * a null uri, ends in the take-photo error message.
     */
    public final void onCaptureImageResult() {
        try {
            File tempFile = FileUtil.fromUri(getContext(), cameraImageUri);

            compressMethod(tempFile);
        } catch (Exception e) {
            showErrorMessage(getResources().getString(R.string.message_error_take_a_photo));
            e.printStackTrace();
        }
    }

    /**
     * A null Intent counts as a cancelled pick. Otherwise the picked uri is turned into a File,
     * and its real path decides whether it needs compressing.
     */
    public final void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {


                File newPhoto = FileUtil.fromUri(getContext(),
                        data.getData());

                // Used only to check the folder, because the picked uri itself may not be a file
                // path. A null path cannot be checked, so that image is compressed.
                String path = getRealPathFromURI(data.getData());

                if(StringUtility.isNotBlank(path)){
                    // compressMethod writes into a folder whose path ends in Constants.mediaPath.
                    // A gallery image whose path contains that folder is treated as already
                    // compressed and used as is.
                    if(path.contains(Constants.mediaPath)) {
                        photoFile = newPhoto;
                        showPlaceholderImage(photoFile);
                    }else{
                        compressMethod(newPhoto);
                    }
                }else{
                    compressMethod(newPhoto);
                }
            } catch (IOException e) {
                GlobalLog.logException(e);
                showErrorMessage(getResources().getString(R.string.message_error_take_a_photo));
            }
        } else {
            showErrorMessage(getResources().getString(R.string.message_cancel_take_photo));
        }
    }

    /**
     * Index 0 opens the gallery and index 1 the camera, so the order of R.array.photos_chooser
     * must stay gallery first. The initial selection of -1 means no item is preselected.
     */
    public final void openMultipleChooseImageSource() {
        new MaterialDialog.Builder(getActivity())
                .title(getResources().getString(R.string.title_dialog_pilih_foto))
                .items(R.array.photos_chooser)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        switch (which) {
                            case 0:
                                requestGalleryPermission();
                                break;
                            case 1:
                                requestCameraPermission();
                                break;
                        }
                        return true;
                    }
                })
                .show();
    }

    /**
     * ACTION_PICK over external images is wrapped in a system chooser. It is started from the
     * activity under request code 2066.
     */
    public final void onGalleryPermissionGranted() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getActivity().startActivityForResult(
                Intent.createChooser(galleryIntent, "Select Picture"),
                2066);
    }

    /**
     * The temp file is deleted once it is created, so that only its path is passed to the camera
     * as EXTRA_OUTPUT. If the file cannot be created, the user sees an error and the camera is not
     * opened.
     */
    public final void onCameraPermissionGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo;
        try {
            photo = this.createImageFile("03-SELFIE", ".jpeg");
            photo.delete();
        } catch (Exception e) {
            GlobalLog.logException(e);
            showErrorMessage(getResources().getString(R.string.message_error_saving_photo));
            return;
        }

        cameraImageUri =
                GlobalController.getFileUri(getActivity(), photo);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        getActivity().startActivityForResult(intent, 2065);
    }

    /**
     * Recompresses to Constants.jpegQuality into the app's Pictures folder plus mediaPath, then
     * makes the new file known to the media scanner in two ways: the legacy broadcast and a
     * MediaScannerConnection scan, whose callback only logs.
     */
    public final void compressMethod(File fileCompression) {
        try {
            // If compression throws, photoFile keeps whatever value it had before this call.
            photoFile = new Compressor(getActivity())
                    .setQuality(Constants.jpegQuality)
                    .setDestinationDirectoryPath(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + Constants.mediaPath)
                    .compressToFile(fileCompression);


            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse(photoFile.getAbsolutePath())));


            MediaScannerConnection.scanFile(getActivity(), new String[]{photoFile.getAbsolutePath()}, null
                    , new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            GlobalLog.logInfo("ExternalStorage", "Scanned " + path + ": Uri= " + uri);
                        }
                    });

        } catch (Exception e) {
            GlobalLog.logException(e);
            showErrorMessage(getResources().getString(R.string.message_error_compress_a_photo));
        }
        // This runs even after a failure, so the preview shows the earlier photoFile, or does not
        // change if there is none.
        showPlaceholderImage(photoFile);
    }

    /**
     * Removing the listeners stops transfer callbacks that arrive later from touching views that
     * no longer exist. The transfers themselves are not cancelled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (uploadObserver != null) {
            uploadObserver.cleanTransferListener();
        }
        if (downloadObserver != null) {
            downloadObserver.cleanTransferListener();
        }
    }

    public final void showErrorMessage(String message) {
        Snackbar.make(cl_root, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Drives the UI during an upload. Only the completed state records the result and moves to the
     * next step; an error reactivates the button and leaves photoUploaded false, so pressing again
     * retries.
     */
    public class UploadListener implements TransferListener {

        private UploadListener() {
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            GlobalLog.logInfo(logTag, "onUploadStateChanged: " + id + ", " + state);
            // Reactivated on every state change, whatever the state; onProgressChanged deactivates
            // it again while bytes are still being sent.
            btnDialog.setActivated(true);

            if (state == TransferState.COMPLETED) {
                hideProgress();
                DataWarungActivity dataWarungActivity = (DataWarungActivity) getActivity();
                // Stores the public S3 URL built from the same path and object name as the upload.
                // This non-blank selfie URL is what onViewCreated later checks to start in the
                // uploaded state.
                dataWarungActivity.getWarungRegisterModel().setSelfieImage("https://s3-ap-southeast-1.amazonaws.com/mentimun-application/mpr/photo-store/" + userId + "/03-SELFIE.jpeg");
                openWarungUploadStep();
            }
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            GlobalLog.logInfo(logTag,
                    String.format(new Locale("in_ID"), "onUploadProgressChanged: %d, total: %d, current: %d",
                            id, bytesTotal, bytesCurrent));
            btnDialog.setActivated(false);
            // The progress message is shown again on each progress callback.
            showMessage(getResources().getString(R.string.text_upload_photo));
        }

        @Override
        public void onError(int id, Exception ex) {
            GlobalLog.logDebug(logTag, "Error during upload: " + id + " "+ ex);
            showErrorMessage(getResources().getString(R.string.message_error_upload_photo));
            btnDialog.setActivated(true);
            hideProgress();
        }

    }

    /**
     * Reserves a unique temp path, deleted at once as in onCameraPermissionGranted, and sets
     * photoFile before the transfer starts, so the completion handler can preview that file. If
     * the path cannot be created, photoUploaded stays true with no preview.
     */
    public final void downloadSelfie(){
        File file;
        try {
            file = createImageFile("03-SELFIE", ".jpeg");
            file.delete();
        } catch (Exception e) {
            GlobalLog.logException(e);
            showErrorMessage(getResources().getString(R.string.message_error_saving_photo));
            return;
        }
        photoFile = file;

        // Reads the same path and object name that uploadPhoto writes.
        downloadObserver = transferUtility.download("mentimun-application/mpr/photo-store/" + userId,
                "03-SELFIE.jpeg", photoFile, new DownloadListener());
        showMessage(LOADING);
    }

    /**
     * Shows the downloaded selfie when it completes. On an error it returns the fragment to the
     * empty state, so the main button opens the chooser.
     */
    public class DownloadListener implements TransferListener {

        private DownloadListener() {
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            GlobalLog.logInfo(logTag, "onDownloadStateChanged: " + id + ", " + state);

            if (state == TransferState.COMPLETED) {
                hideProgress();

                showPlaceholderImage(photoFile);
                // Overrides the upload label set by showPlaceholderImage, because a downloaded
                // photo is already on S3 and the button will only advance.
                tvFotoSelfie.setText(getResources().getString(R.string.btn_next));
            }
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            GlobalLog.logInfo(logTag,
                    String.format(new Locale("in_ID"), "onDownloadProgressChanged: %d, total: %d, current: %d",
                            id, bytesTotal, bytesCurrent));
        }

        @Override
        public void onError(int id, Exception ex) {
            hideProgress();
            // Clearing both fields means openDialogGalleryCamera takes the chooser branch rather
            // than advancing or uploading a partial file.
            photoUploaded = false;
            photoFile = null;
            GlobalLog.logDebug(logTag, "Error during download: " + id + " " + ex);
            showErrorMessage(getResources().getString(R.string.message_error_download_photo));
        }

    }
}
