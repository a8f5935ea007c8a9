/*
 * Holds an image's id, description, download location and one URL string, and carries them through
 * a Parcel. writeToParcel and createFromParcel use the same order: id, description, the Urls
 * string, then the download location. Both must change together, or fields land in the wrong
 * slots. urls must be set before writing, because writeToParcel calls getScreenHeight on it.
 */
package com.sollerio.crisper.dataStructures.imageModel;

import android.os.Parcel;
import android.os.Parcelable;

public class UnsplashImage implements Parcelable {

    public static final Creator<UnsplashImage> CREATOR = new Creator<UnsplashImage>() {
        @Override
        public UnsplashImage createFromParcel(Parcel in) {
            UnsplashImage image = new UnsplashImage();
            image.id = in.readString();
            image.description = in.readString();
            // Rebuilds Urls from the single string that writeToParcel stored for it.
            image.urls = new Urls(in.readString());
            image.downloadLocation = in.readString();
            return image;
        }

        @Override
        public UnsplashImage[] newArray(int size) {
            return new UnsplashImage[size];
        }
    };

    private String id, description, downloadLocation;
    private Urls urls;

    public static class Urls {
        /**
         * The only value Urls holds, and the only part of it that is parcelled.
         */
        private final String screenHeight;

        public Urls(String screenHeight) {
            this.screenHeight = screenHeight;
        }

        public String getScreenHeight() {
            return screenHeight;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }

    public String getDownloadLocation() {
        return downloadLocation;
    }

    public void setDownloadLocation(String downloadLocation) {
        this.downloadLocation = downloadLocation;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        // Written third to match the read order in createFromParcel.
        dest.writeString(urls.getScreenHeight());
        dest.writeString(downloadLocation);
    }
}
