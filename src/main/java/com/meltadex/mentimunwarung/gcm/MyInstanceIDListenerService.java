/*
 * Receives Firebase data messages, copies their values into the instance fields according to the
 * message's type, and posts a notification whose tap opens a matching screen. INFO and NOTIF open
 * the home screen, and STATUS and MPAY open the order history. PRODUCT opens either the product
 * detail directly or, like PROMO, an image notification built by the inner AsyncTask. The show
 * methods take no parameters and read the fields that onMessageReceived just filled, so each
 * dispatch branch must set them before its call. Each show path creates channel
 * mentimun_channel_01 on Android O and later with the same settings before posting to it.
 */
package com.meltadex.mentimunwarung.gcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunDetailBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ViewPromoActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MyInstanceIDListenerService extends FirebaseMessagingService {
	/**
	 * Filled by MyInstanceIDListenerService$$InjectAdapter through its injectMembers call.
	 */
	@Inject
	RealmHelper realmHelper;
	/**
	 * Message values handed from onMessageReceived to the show methods and the promo task. Apart
	 * from merchantIds they are not cleared per message, so a key missing from one message leaves
	 * whatever an earlier message on this instance set.
	 */
	public String subject, message, type, categoryName, promoLink, imageUrl;
	public int productId, categoryId;
	public long orderId;
	/**
	 * Raw list of Integer merchant ids parsed from a PROMO message; replaced by a new empty list
	 * at the start of every message.
	 */
	public ArrayList merchantIds;

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Without a type key messageType is null and the toUpperCase call below throws a
		// NullPointerException.
		String messageType = remoteMessage.getData().get("type");
		merchantIds = new ArrayList();
		// Matching ignores case, so promo and PROMO take the same branch; any other type falls to
		// default and posts nothing.
		switch (messageType.toUpperCase()) {
			case "INFO":
				subject = remoteMessage.getData().get("subject");
				this.message = remoteMessage.getData().get("message");
				showInfoNotification();
				break;
			case "PRODUCT":
				subject = remoteMessage.getData().get("subject");
				this.message = remoteMessage.getData().get("message");
				// type keeps the sender's casing; the promo task compares it with
				// equalsIgnoreCase.
				type = remoteMessage.getData().get("type");

				if (remoteMessage.getData().containsKey("productId")) {
					// A present but non-numeric value throws NumberFormatException, and a key
					// mapped to null throws from requireNonNull.
					productId = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("productId")));
				}
				if (remoteMessage.getData().containsKey("categoryId")) {
					categoryId = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("categoryId")));
				}
				if (remoteMessage.getData().containsKey("imageurl")) {
					imageUrl = remoteMessage.getData().get("imageurl");
				}
				if (remoteMessage.getData().containsKey("promoLink")) {
					promoLink = remoteMessage.getData().get("promoLink");
				}

				// Boolean.parseBoolean yields true only for the text true in any case, so an
				// absent key or a value such as 1 or yes picks the image notification.
				boolean showMessage = false;
				if (remoteMessage.getData().containsKey("showMessage")) {
					showMessage = Boolean.parseBoolean(remoteMessage.getData().get("showMessage"));
				}

				// The text path opens the product detail directly. The promo task also opens the
				// product detail here, because type is PRODUCT rather than PROMO, but it adds a
				// fetched picture.
				if (showMessage) {
					showProductNotification();
				} else {
					showPromoNotification();
				}
				break;
			case "PROMO":
				subject = remoteMessage.getData().get("subject");
				this.message = remoteMessage.getData().get("message");
				type = remoteMessage.getData().get("type");
				categoryName = remoteMessage.getData().get("categoryName");

				if (remoteMessage.getData().containsKey("promoLink")) {
					promoLink = remoteMessage.getData().get("promoLink");
				}

				if (remoteMessage.getData().containsKey("categoryId")) {
					categoryId = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("categoryId")));
				}

				if (remoteMessage.getData().containsKey("imageurl")) {
					imageUrl = remoteMessage.getData().get("imageurl");
				}

				if (remoteMessage.getData().containsKey("merchantId")) {
					// Accepts a bracketed comma list. For example, [12, 7,] loses its brackets to
					// give 12, 7, and split on commas then gives 12 and a space-led 7, since split
					// drops trailing empty strings. After trimming these parse to 12 and 7.
					String formatMerchant = remoteMessage.getData().get("merchantId").replace("[", "");
					formatMerchant = formatMerchant.replace("]", "");
					GlobalLog.logInfo("merchant", formatMerchant);
					List<String> merchantId = new ArrayList<>(Arrays.asList(formatMerchant.split(",")));
					if (merchantId.size() > 0) {
						for (String item : merchantId) {
							// Blank pieces such as the middle of 1,,2 are skipped; a non-numeric
							// piece throws NumberFormatException.
							if (!item.trim().isEmpty()) {
								merchantIds.add(Integer.parseInt(item.trim()));
							}
						}
					}
				}

				showPromoNotification();
				break;
			case "STATUS":
				subject = remoteMessage.getData().get("subject");
				this.message = remoteMessage.getData().get("message");
				// STATUS messages must carry a numeric orderId; without it requireNonNull throws.
				orderId = Long.parseLong(Objects.requireNonNull(remoteMessage.getData().get("orderId")));
				showHistoryNotification();
				break;
			case "MPAY":
				subject = remoteMessage.getData().get("subject");
				this.message = remoteMessage.getData().get("message");
				// MPAY carries no order, so 0 is stored and passed on as ORDER_ID.
				orderId = 0;
				showHistoryNotification();
				break;
			case "NOTIF":
				subject = remoteMessage.getData().get("subject");
				this.message = remoteMessage.getData().get("message");
				// As in STATUS, a missing or non-numeric orderId throws before any notification is
				// posted.
				orderId = Long.parseLong(Objects.requireNonNull(remoteMessage.getData().get("orderId")));
				showInfoNotification();
				break;
			default:
				break;
		}
	}

	@Override
	public void onNewToken(String s) {
		// Only the superclass handling runs; the new token is not sent to the server from here.
		super.onNewToken(s);
	}

	/**
	 * From API 21 the status bar draws small icons as a white silhouette, so the white drawable is
	 * used there and the full launcher icon below it.
	 */
	public final int getNotificationIcon() {
		boolean useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
		return useWhiteIcon ? R.drawable.ic_launcher_white : R.mipmap.ic_launcher;
	}

	/**
	 * Posts a big-text notification that opens HomeActivity with the subject and message as
	 * extras.
	 */
	public final void showInfoNotification() {
		NotificationManager mNotificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder;
		// Recreating an existing channel updates only its name and description, so importance,
		// lights and vibration keep the values from the first creation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mBuilder = new NotificationCompat.Builder(this, "mentimun_channel_01");
			String CHANNEL_ID = "mentimun_channel_01";// The id of the channel.
			CharSequence name = "Mentimun";// The user-visible name of the channel.
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

			// Configure the notification channel.
			mChannel.setDescription(message);
			mChannel.enableLights(true);
			mChannel.setLightColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
			mChannel.enableVibration(true);
			// Pattern values alternate off and on durations in milliseconds: wait 1000, then
			// vibrate 1000.
			mChannel.setVibrationPattern(new long[]{1000, 1000});
			mNotificationManager.createNotificationChannel(mChannel);
		} else {
			// Below O the compat builder ignores the channel id, so both branches build the same
			// way.
			mBuilder = new NotificationCompat.Builder(this, "mentimun_channel_01");
		}

		mBuilder.setColor(ContextCompat.getColor(this, R.color.mentimun_green_primary))
				.setPriority(Notification.PRIORITY_HIGH)
				.setAutoCancel(true)
				.setSmallIcon(getNotificationIcon())
				.setContentTitle(subject)
				.setContentText(message)
				.setDefaults(Notification.DEFAULT_ALL)
				.setSound(soundUri)
				.setVibrate(new long[]{1000, 1000}).setStyle(new NotificationCompat.BigTextStyle()
				.bigText(message));

		// Creates an Intent for the Activity
		Intent notifyIntent = new Intent(this, HomeActivity.class);
		notifyIntent.putExtra("GCM_TITLE", subject);
		notifyIntent.putExtra("GCM_MESSAGE", message);
		PendingIntent pendingIntent;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// The current time in milliseconds, narrowed to int, serves as the request code, so
			// each notification gets its own PendingIntent with its own extras. From Android S a
			// mutability flag must be given, and FLAG_IMMUTABLE is used.
			pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		// Set the pending intent to be initiated when the user touches the notification.
		mBuilder.setContentIntent(pendingIntent);
		// The tag below is the current time in milliseconds with a fixed id of 1, so each message
		// adds a notification instead of replacing the previous one.
		mBuilder.setDefaults(Notification.DEFAULT_ALL);

		// Build the notification and issues it with notification manager.
		mNotificationManager.notify(String.valueOf(System.currentTimeMillis()), 1, mBuilder.build());
	}

	/**
	 * Same as showInfoNotification except that the tap opens MentimunDetailBarangActivity with
	 * productId as PRODUCT_ID.
	 */
	public final void showProductNotification() {
		NotificationManager mNotificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mBuilder = new NotificationCompat.Builder(this, "mentimun_channel_01");
			String CHANNEL_ID = "mentimun_channel_01";// The id of the channel.
			CharSequence name = "Mentimun";// The user-visible name of the channel.
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

			// Configure the notification channel.
			mChannel.setDescription(message);
			mChannel.enableLights(true);
			mChannel.setLightColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
			mChannel.enableVibration(true);
			mChannel.setVibrationPattern(new long[]{1000, 1000});
			mNotificationManager.createNotificationChannel(mChannel);
		} else {
			mBuilder = new NotificationCompat.Builder(this, "mentimun_channel_01");
		}

		mBuilder.setColor(ContextCompat.getColor(this, R.color.mentimun_green_primary))
				.setPriority(Notification.PRIORITY_HIGH)
				.setAutoCancel(true)
				.setSmallIcon(getNotificationIcon())
				.setContentTitle(subject)
				.setContentText(message)
				.setDefaults(Notification.DEFAULT_ALL)
				.setSound(soundUri)
				.setVibrate(new long[]{1000, 1000}).setStyle(new NotificationCompat.BigTextStyle()
				.bigText(message));

		// Creates an Intent for the Activity
		Intent notifyIntent = new Intent(this, MentimunDetailBarangActivity.class);
		// productId comes from this PRODUCT message or, if it had no productId key, from an
		// earlier one, and is 0 if none set it.
		notifyIntent.putExtra("PRODUCT_ID", productId);
		notifyIntent.putExtra("GCM_TITLE", subject);
		notifyIntent.putExtra("GCM_MESSAGE", message);
		PendingIntent pendingIntent;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		// Set the pending intent to be initiated when the user touches the notification.
		mBuilder.setContentIntent(pendingIntent);
		mBuilder.setDefaults(Notification.DEFAULT_ALL);

		// Build the notification and issues it with notification manager.
		mNotificationManager.notify(String.valueOf(System.currentTimeMillis()), 1, mBuilder.build());
	}

	/**
	 * Passes the current field values. execute queues the task on AsyncTask's serial executor, so
	 * a promo waiting for its image delays any later promo task.
	 */
	public final void showPromoNotification() {
		new setNotificationManagerWarung(this, type, categoryId, subject, message, imageUrl, promoLink).execute();
	}

	/**
	 * Inner and non-static so it can read merchantIds, categoryName, productId and subject from
	 * the service. Those are copied when the task is created, not read when the notification is built.
	 */
	@SuppressLint("StaticFieldLeak")
	public class setNotificationManagerWarung extends AsyncTask<String, Void, String> {
		public Context context;
		public NotificationManager notificationManager;
		public NotificationCompat.BigPictureStyle bigPictureStyle;

		public String imageUrl, message, title, type, promoLink;
		/**
		 * The copy made in onNewResultImpl; doInBackground recycles it once the notification is
		 * posted or posting fails.
		 */
		public Bitmap bigPicture;
		public int categoryId;
		// Copied from the service when the task is created.
		private final ArrayList promoMerchantIds = merchantIds;
		/**
		 * Captures the service's imageUrl, which the task's own imageUrl field shadows and which
		 * buildNotification may replace with an empty string.
		 */
		private final String promoCategoryName = categoryName, sourceImageUrl = MyInstanceIDListenerService.this.imageUrl;
		private final int promoProductId = productId;

		/**
		 * Runs on the thread that calls showPromoNotification, so the channel is created there
		 * before any background work starts.
		 */
		private setNotificationManagerWarung(Context context, String type, int categoryId, String title, String message,
										   String imageUrl, String promoLink) {
			this.context = context;
			this.type = type;
			this.categoryId = categoryId;
			this.title = title;
			this.message = message;
			this.imageUrl = imageUrl;
			this.promoLink = promoLink;

			this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			bigPictureStyle = new NotificationCompat.BigPictureStyle();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				String CHANNEL_ID = "mentimun_channel_01";// The id of the channel.
				CharSequence name = "Mentimun";// The user-visible name of the channel.
				int importance = NotificationManager.IMPORTANCE_HIGH;
				NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

				// Configure the notification channel.
				mChannel.setDescription(this.message);
				mChannel.enableLights(true);
				mChannel.setLightColor(ContextCompat.getColor(this.context, R.color.mentimun_green_primary));
				mChannel.enableVibration(true);
				mChannel.setVibrationPattern(new long[]{1000, 1000});
				notificationManager.createNotificationChannel(mChannel);
			}
		}

		/**
		 * Builds the notification, which may block about 21 seconds on the image fetch, then posts
		 * it. A RuntimeException from either step is logged and no notification appears.
		 */
		@Override
		public String doInBackground(String... params) {
			// Notify
			try {
				notificationManager.notify(
						String.valueOf(System.currentTimeMillis()),
						1, buildNotification()
				);
			} catch (RuntimeException e) {
				GlobalLog.logException(e);
			} finally {
				// Recycle the bitmap if it exists
				if (bigPicture != null && !bigPicture.isRecycled()) {
					bigPicture.recycle();
				}
			}

			return null;
		}

		public Bitmap getBigPicture() {
			return bigPicture;
		}

		public void setBigPicture(Bitmap bigPicture) {
			this.bigPicture = bigPicture;
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
		}

		public final Notification buildNotification() {
			// Add title and message
			bigPictureStyle.setBigContentTitle(title);
			bigPictureStyle.setSummaryText(message);

			// Load the big picture and create a subscriber
			if (imageUrl == null) {
				imageUrl = "";
			}
			ImageRequest imageRequest = ImageRequestBuilder
					.newBuilderWithSource(Uri.parse(imageUrl))
					.setProgressiveRenderingEnabled(false)
					.setLocalThumbnailPreviewsEnabled(true)
					.build();
			DataSource dataSource =
					Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);
			// Polls once a second: count runs from 1 to 21, so the wait lasts up to about 21
			// seconds, and building continues whether or not the fetch finished.
			int count = 0;
			while (!dataSource.isFinished() && count <= 20) {
				count++;
				// An interrupt only shortens that one sleep; the loop keeps polling.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					GlobalLog.logDebug("GIS", "Thread.sleep() was interrupted > " + e);
				}
			}
			GlobalLog.logInfo("GIS", "dataSource finished");
			GlobalLog.logInfo("Ini Category ID : ", promoLink);

			// With CallerThreadExecutor, a finished data source delivers its result on this thread
			// during subscribe, so the picture is attached before the builder below runs. A source
			// still unfinished after the wait leaves the style without a picture when the
			// notification is built.
			dataSource.subscribe(
					new BaseBitmapDataSubscriber() {
						@Override
						public void onFailureImpl(DataSource dataSource) {
							GlobalLog.logDebug("GIS", "BitmapDataSubscriber failed > " + dataSource.getFailureCause());
						}

						@Override
						public void onNewResultImpl(Bitmap bitmap) {
							// Keep a copy, the pipeline's bitmap is released with the data source.
							setBigPicture(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()));
							bigPictureStyle.bigPicture(getBigPicture());
							GlobalLog.logInfo("GIS", "BigPicture() done");
						}
					},
					CallerThreadExecutor.getInstance()
			);

			// When the user hits the notification, we want to open our app
			Intent intent;
			// PROMO and PRODUCT messages reach this task, and type is compared ignoring case. A
			// positive categoryId opens the item list with promoMerchantIds; otherwise the promo
			// web page opens, for example when categoryId is still 0 because no message set it.
			if (type.equalsIgnoreCase("PROMO")) {
				if (categoryId > 0) {
					intent = new Intent(context, MentimunListBarangActivity.class);
					intent.putExtra("MERCHANT_ID", promoMerchantIds);
				} else {
					intent = new Intent(context, ViewPromoActivity.class);
					intent.putExtra(BundleKey.TITLE, promoCategoryName);
					intent.putExtra(BundleKey.WEB_URL, promoLink);
					intent.putExtra(BundleKey.IMAGE_URL, sourceImageUrl);
				}
				// These extras are added whichever promo screen was chosen.
				intent.putExtra("CATEGORY_ID", categoryId);
				intent.putExtra("GROUP_PROMO_OR_SEARCH", title);
				intent.putExtra("LINK_GROUP_PROMO", promoLink);
				intent.putExtra("IMAGE_GROUP_PROMO", sourceImageUrl);
				intent.putExtra("categoryId", categoryId);
				intent.putExtra("CATEGORY_NAME", promoCategoryName);
				intent.putExtra("GCM_TITLE", title);
				intent.putExtra("GCM_MESSAGE", message);
			} else {
				intent = new Intent(context, MentimunDetailBarangActivity.class);
				// promoProductId is the value copied when the task was created, not the service's
				// current productId.
				intent.putExtra("PRODUCT_ID", promoProductId);
				intent.putExtra("GCM_TITLE", title);
				intent.putExtra("GCM_MESSAGE", message);
			}

			try {
				// FLAG_IMMUTABLE exists from API 23 and is combined with FLAG_UPDATE_CURRENT
				// there; the time-based request code keeps each notification's intent separate.
				int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
				}
				PendingIntent pendingIntent = PendingIntent.getActivity
						(
								context, (int) System.currentTimeMillis(),
								intent, pendingFlags);

				Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

				NotificationCompat.Builder mBuilder;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					mBuilder = new NotificationCompat.Builder(context, "mentimun_channel_01");
				} else {
					mBuilder = new NotificationCompat.Builder(context, "mentimun_channel_01");
				}

				// The finally below closes the data source after building, or when building
				// throws.
				return mBuilder
						.setSmallIcon(getNotificationIcon())
						.setPriority(Notification.PRIORITY_HIGH)
						.setAutoCancel(true)
						.setContentIntent(pendingIntent)
						.setColor(ContextCompat.getColor(context, R.color.mentimun_green_primary))
						.setDefaults(Notification.DEFAULT_ALL)
						.setContentTitle(title)
						.setContentText(message)
						.setSound(soundUri)
						.setTicker(title)
						.setVibrate(new long[]{1000, 1000})
						.setStyle(bigPictureStyle)
						.build();
			} finally {
				// Release image lock
				dataSource.close();
			}
		}
	}

	/**
	 * Posts a big-text notification that opens MentimunHistoryActivity with the subject, message
	 * and order id.
	 */
	public final void showHistoryNotification() {
		NotificationManager mNotificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mBuilder = new NotificationCompat.Builder(this, "mentimun_channel_01");
			String CHANNEL_ID = "mentimun_channel_01";// The id of the channel.
			CharSequence name = "Mentimun";// The user-visible name of the channel.
			int importance = NotificationManager.IMPORTANCE_HIGH;
			NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

			// Configure the notification channel.
			mChannel.setDescription(message);
			mChannel.enableLights(true);
			mChannel.setLightColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
			mChannel.enableVibration(true);
			mChannel.setVibrationPattern(new long[]{1000, 1000});
			mNotificationManager.createNotificationChannel(mChannel);
		} else {
			mBuilder = new NotificationCompat.Builder(this, "mentimun_channel_01");
		}

		mBuilder.setColor(ContextCompat.getColor(this, R.color.mentimun_green_primary))
				.setPriority(Notification.PRIORITY_HIGH)
				.setAutoCancel(true)
				.setSmallIcon(getNotificationIcon())
				.setContentTitle(subject)
				.setContentText(message)
				.setDefaults(Notification.DEFAULT_ALL)
				.setSound(soundUri)
				.setVibrate(new long[]{1000, 1000}).setStyle(new NotificationCompat.BigTextStyle()
				.bigText(message));

		// Creates an Intent for the Activity
		Intent notifyIntent = new Intent(this, MentimunHistoryActivity.class);
		notifyIntent.putExtra("GCM_TITLE", subject);
		notifyIntent.putExtra("GCM_MESSAGE", message);
		// The long id is narrowed to int, so values beyond the int range wrap: 2147483648 arrives
		// as -2147483648.
		notifyIntent.putExtra("ORDER_ID", (int) orderId);
		PendingIntent pendingIntent;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		// Set the pending intent to be initiated when the user touches the notification.
		mBuilder.setContentIntent(pendingIntent);
		mBuilder.setDefaults(Notification.DEFAULT_ALL);

		// Build the notification and issues it with notification manager.
		mNotificationManager.notify(String.valueOf(System.currentTimeMillis()), 1, mBuilder.build());
	}
}
