/*
 * Builds signed Amazon S3 links for stored images and audio, and uploads a local image file to S3.
 * Each call creates its own S3 client over HTTPS with no retries, a two-minute socket timeout, the
 * US_WEST_2 region, and credentials and bucket name read from the app preferences. The two link
 * methods strip a leading slash from the key, force the response content type and return the link
 * as a string. The upload method stores the file privately under a fixed profile-image prefix and
 * returns the object key it used. Errors are caught and logged or printed, and an empty string is
 * returned instead.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.services.s3.model.ResponseHeaderOverrides;

import gman.vedicastro.logging.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class CreatePreSignedUrl {

    /**
     * Shared across calls; used only to pick the five random characters of a generated upload key.
     */
    private static Random random = new Random();

    /**
     * Returns the signed link, or an empty string if any step throws; no expiration is set here,
     * so the SDK's default applies.
     */
    public static String gets3Imageurl(String fileName) {

        String signedURL = "";

        try {


            String awskey, awssecretkey;


            awskey = UtilsKt.getPrefs().getAWSAccessKey();
            awssecretkey = UtilsKt.getPrefs().getAWSSecretKey();

            ClientConfiguration clientConfig = new ClientConfiguration();
            clientConfig.setProtocol(Protocol.HTTPS);
            // Zero retries means a failed request is not repeated; 120000 ms is a two-minute
            // socket timeout.
            clientConfig.setMaxErrorRetry(0);
            clientConfig.setSocketTimeout(120000);

            // Concatenating with "" turns a null key or secret into the text "null" instead of
            // throwing here.
            AWSCredentials credentials = new BasicAWSCredentials("" + awskey, "" + awssecretkey);
            AmazonS3Client s3client = new AmazonS3Client(credentials, clientConfig);

            s3client.setRegion(Region.getRegion(Regions.US_WEST_2));
            ResponseHeaderOverrides override = new ResponseHeaderOverrides();
            // This override asks S3 to serve the object as image/png through this link, whatever
            // type it was stored with.
            override.setContentType("image/png");


            URL url;
            // Only a leading slash is removed: "/a/b.png" becomes "a/b.png", while "a/b.png" stays
            // as it is.
            fileName = fileName.replaceFirst("^/", "");
            L.m("pre-signed url %s", fileName);
            GeneratePresignedUrlRequest generatePresignedUrlRequest;

            generatePresignedUrlRequest = new GeneratePresignedUrlRequest(UtilsKt.getPrefs().getAWSBucketName(), "" + fileName);
            generatePresignedUrlRequest.setResponseHeaders(override);

            url = s3client.generatePresignedUrl(generatePresignedUrlRequest);
            L.m("signed url %s", url.toString());
            // The link goes URL to URI to Android Uri and back to a string; toURI throws
            // URISyntaxException for a malformed link, and that is caught below, leaving the
            // result empty.
            String weburl = String.valueOf(Uri.parse(url.toURI().toString()));
            signedURL = weburl;

        } catch (Exception e) {
            L.error(e);
        }

        return signedURL;
    }

    /**
     * Same steps as the image link, but serving audio/mp3 with an explicit one-hour expiry;
     * returns an empty string on failure.
     */
    public static String gets3Mediaurl(Context context, String path) {

        String presignedurl = "";

        try {


            String awskey, awssecretkey;


            awskey = UtilsKt.getPrefs().getAWSAccessKey();
            awssecretkey = UtilsKt.getPrefs().getAWSSecretKey();
            ClientConfiguration clientConfig = new ClientConfiguration();
            clientConfig.setProtocol(Protocol.HTTPS);
            clientConfig.setMaxErrorRetry(0);
            clientConfig.setSocketTimeout(120000);

            AWSCredentials credentials = new BasicAWSCredentials("" + awskey, "" + awssecretkey);
            AmazonS3Client s3client = new AmazonS3Client(credentials, clientConfig);

            s3client.setRegion(Region.getRegion(Regions.US_WEST_2));
            ResponseHeaderOverrides override = new ResponseHeaderOverrides();
            override.setContentType("audio/mp3");

            URL url;
            System.out.println("://" + " dynamic path " + path);
            path = path.replaceFirst("^/", "");
            System.out.println("://" + " dynamic path-1 " + path);
            GeneratePresignedUrlRequest generatePresignedUrlRequest;


            // The key is the path after its leading slash was removed, so "/a/b.mp3" and "a/b.mp3"
            // sign the same object.
            generatePresignedUrlRequest = new GeneratePresignedUrlRequest(UtilsKt.getPrefs().getAWSBucketName(), "" + path);
            // 3600000 ms is 60 × 60 × 1000, counted from the moment the request is built.
            generatePresignedUrlRequest.setExpiration(new Date(System.currentTimeMillis() + 3600000));// Added an hour's worth of milliseconds to the current time.

            generatePresignedUrlRequest.setResponseHeaders(override);
            url = s3client.generatePresignedUrl(generatePresignedUrlRequest);
            String weburl = String.valueOf(Uri.parse(url.toURI().toString()));
            presignedurl = weburl;

        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return presignedurl;
    }


    /**
     * Returns the key below the profile-image prefix, not a link; returns an empty string when the
     * path is null or empty or the upload throws.
     */
    public static String uploadImageToAWS(Context context, String imagePath, String presignedkey) {

        String presignedurl = "";
        // Returns before any client or stream is created.
        if (imagePath == null || imagePath.isEmpty())
            return presignedurl;
        File file = new File(imagePath);

        ClientConfiguration clientConfig = new ClientConfiguration();
        clientConfig.setProtocol(Protocol.HTTPS);
        clientConfig.setMaxErrorRetry(0);
        clientConfig.setSocketTimeout(120000);

        AmazonS3 s3client = null;
        InputStream is = null;
        try {
            String awskey, awssecretkey;

            awskey = UtilsKt.getPrefs().getAWSAccessKey();
            awssecretkey = UtilsKt.getPrefs().getAWSSecretKey();

            AWSCredentials credentials = new BasicAWSCredentials("" + awskey, "" + awssecretkey);

            s3client = new AmazonS3Client(credentials, clientConfig);
            s3client.setRegion(Region.getRegion(Regions.US_WEST_2));


        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (file.isFile()) {
                System.out.println("://" + " image is file " + file.getName());
            }
            is = new FileInputStream(file);

            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("image/jpeg");
            // The length is taken from the file size so the upload declares its size up front.
            metadata.setContentLength(file.length());


            StringBuffer str = new StringBuffer();

            Calendar c = Calendar.getInstance();
            System.out.println("://" + " gettime " + c.getTime());
            System.out.println("://" + " gettimeinmillsec " + c.getTimeInMillis());

            // nextInt(35) yields 0 to 34, each a valid index into the 35-character alphabet.
            for (int i = 0; i < 5; i++) {
                str.append("abcdefghijklmnopqrstuvwxyz123456789".toCharArray()[random.nextInt(35)]);
            }

            // Only a null or empty key is generated, as "<millis>_<5 chars>.jpg"; for example,
            // millis 123456 and characters "ab1cd" give "123456_ab1cd.jpg". A given key is used as
            // is, so reusing it writes to the same object.
            if (presignedkey == null || presignedkey.isEmpty()) {
                presignedkey = "" + c.getTimeInMillis() + "_" + str.toString() + ".jpg";
            }
            System.out.println("://" + " saltvalue " + str.toString());
            // The stored key is the fixed prefix plus the chosen key, with a private canned ACL.
            PutObjectRequest putRequest = new PutObjectRequest(UtilsKt.getPrefs().getAWSBucketName(), "vedicastrology/images/ProfileImages/" + presignedkey, is, metadata).withCannedAcl(CannedAccessControlList.Private);
            PutObjectResult putObjectResult;
            if (s3client != null) {
                putObjectResult = s3client.putObject(putRequest);
                System.out.println("://" + " output url " + putObjectResult.toString());
            }


        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still runs after this return and closes the stream.
            return presignedurl;

        } finally {
            // Closing happens on success and failure alike; a close error is only printed.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return presignedkey;
    }


}
