package app.photo.editor.callbacks;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

import com.sollerio.crisper.activities.UnsplashImageEditActivity;

import k.a.a.a.a.j.u;

/**
 * Sets one colour channel of the tint filter, which the photo shows while the tint tool is open.
 */
abstract class TintChannelListener implements BoxedVertical.OnValuesChangeListener {

    private final UnsplashImageEditActivity activity;
    private final int channel;

    TintChannelListener(UnsplashImageEditActivity activity, int channel) {
        this.activity = activity;
        this.channel = channel;
    }

    /**
     * The photo's filter must be a u while a slider moves, or the cast throws. Values run 0..1,
     * points over BoxedVertical.MAX.
     */
    @Override
    public void onPointsChanged(BoxedVertical slider, int points) {
        ((u) activity.photoView.getFilter()).rgb[channel] = points / (float) BoxedVertical.MAX;
    }
}
