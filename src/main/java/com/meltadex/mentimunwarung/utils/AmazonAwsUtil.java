/*
 * Builds the S3 client and transfer helper used for uploads, with credentials read from
 * preferences. getCredentials feeds getS3Client, which creates one static client on its first call
 * and returns that same object afterwards. getTransferUtility wraps the shared client. Because the
 * client is built once, keys stored in preferences after that first call do not reach it.
 */
package com.meltadex.mentimunwarung.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;

public class AmazonAwsUtil {
    public static String TAG = "AmazonAwsUtil";

    public static AmazonS3Client s3Client;
    public TransferUtility transferUtility;

    /**
     * Throws NullPointerException with a message instead of returning null when either preference
     * value is null or empty; the access key is checked first.
     */
    public static AWSCredentials getCredentials() {
        String awsAccessKey = PrefHelper.getString(PrefKey.AWSACCESSKEY);
        String awsSecret = PrefHelper.getString(PrefKey.AWSSECRETKEY);
        if (TextUtils.isEmpty(awsAccessKey) || "".equals(awsAccessKey)) {
            GlobalLog.logDebug(TAG, "access key for Credentials AWS is empty!");
            throw new NullPointerException("Empty Access Key");
        }
        if (TextUtils.isEmpty(awsSecret) || "".equals(awsSecret)) {
            GlobalLog.logDebug(TAG, "secret key for Credentials AWS is empty!");
            throw new NullPointerException("Empty Secret Key");
        }

        BasicAWSCredentials credentials = new BasicAWSCredentials(awsAccessKey, awsSecret);
        return credentials;
    }

    public static AmazonS3Client getS3Client(Context context) {
        // Region and endpoint are applied only when the client is first built; later calls return
        // the existing client unchanged.
        if (s3Client == null) {
            s3Client = new AmazonS3Client(getCredentials());
            s3Client.setRegion(Region.getRegion(Regions.fromName("ap-southeast-1")));
            // With momnpop.host set, uploads go to that host, path-style (/{bucket}/{key}).
            String endpoint = "https://s3.ap-southeast-1.amazonaws.com";
            // hostUrl returns its argument unchanged when no override is set, so this branch runs
            // only when the override is present.
            if (!endpoint.equals(Constants.hostUrl(endpoint))) {
                s3Client.setEndpoint(Constants.hostUrl(endpoint));
                s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            }
        }
        return s3Client;
    }

    public static TransferUtility getTransferUtility(Context context) {
        // Initialises the network-loss handler singleton for this context before the
        // TransferUtility is created; the returned instance is not kept.
        TransferNetworkLossHandler.getInstance(context);

        // A new holder object is made on each call, so its field is always null here. Every call
        // therefore builds a new TransferUtility over the shared static client, using the
        // application context.
        AmazonAwsUtil amazonAwsUtil = new AmazonAwsUtil();
        if (amazonAwsUtil.transferUtility == null) {
            amazonAwsUtil.transferUtility = new TransferUtility(
                    getS3Client(context.getApplicationContext()),
                    context.getApplicationContext());
        }

        return amazonAwsUtil.transferUtility;
    }
}
