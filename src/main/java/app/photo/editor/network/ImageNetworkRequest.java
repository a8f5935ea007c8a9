/*
 * Sends one request to the image's download location, reads only the response code and
 * disconnects. As a Runnable, it can be handed to h_2.runInBackground.
 */
package app.photo.editor.network;

import android.util.Log;

import com.sollerio.crisper.dataStructures.imageModel.UnsplashImage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageNetworkRequest implements Runnable {

    private final UnsplashImage image;

    public ImageNetworkRequest(UnsplashImage image) {
        this.image = image;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(image.getDownloadLocation()).openConnection();
            connection.setRequestProperty("Accept", "application/json; charset=utf-8");
            // getResponseCode is the call that actually sends the request and waits for the reply;
            // openConnection alone sends nothing.
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // A failure is only logged; the caller is not told.
            Log.w("ImageNetworkRequest", "The download ping failed", e);
        }
    }
}
