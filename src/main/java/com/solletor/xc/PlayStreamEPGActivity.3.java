package com.solletor.xc;

import player.PlaybackController;
import selection.StreamConfig;
import tracks.TrackTable;

import callbacks.ActivityCallback;
import data.AnalyticsHelper;

import text.StringMatcher;
import prefs.PreferenceHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import com.solletor.xc.encryption.Encrypt;
import com.solletor.keyevent.util.ResultCallback;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity implements ResultCallback, ActivityCallback {

    // ==================== Field ====================

    public StyledPlayerView playerView;
    public FrameLayout playerContainer;
    public PlaybackController controller;
    public MediaPlayer mediaPlayer;
    public StreamConfig streamConfig;
    public SharedPreferences prefs;

    public ListView epgListView;
    public ImageButton btnAudio;
    public ImageButton btnSubtitle;
    public ImageButton btnPrevChannel;
    public TextView titleView;
    public TextView titleView3;
    public AnalyticsHelper historyStore;

    public String streamUrl;
    public String streamUrl2;
    public String currentMode;
    public String currentKey;
    public String qualityLabel;
    public String channelName;
    public String currentDescription;
    public String[] channelUrls;
    public String[] channelNames;

    public JSONArray channelList;
    public boolean isPlayerReady;
    public int currentIndex;
    public int pageIndex2 = 0;
    public final PlayStreamEPGActivity activity = this;
    public ListView channelList2;
    public FrameLayout channelPanel;

    // ==================== Kontrol Play/Pause ====================
    public final void pauseStream(boolean fromIntent) {
        isPlayerReady = true;
        mediaPlayer.pause();
        playerView.setVisibility(View.VISIBLE);
        playerContainer.setVisibility(View.VISIBLE);
        updateControls(false, fromIntent);
    }

    public final void resetPlayer() {
        // Set before prepare() so playback starts by itself once preparation completes.
        controller.setPlayWhenReady(true);
        controller.prepare();
    }

    // ==================== Navigasi Channel ====================
    public final void playNext() {
        final String KEY_PLAYER_TYPE = StringDecoder.decode("ScKit-f142f79515f910103543de1aaabd6b54b0b3119cb756fa86f86731b47fe3a25a", "ScKit-b40ba6e6cd2bee91");
        final String SEPARATOR = StringDecoder.decode("ScKit-68e147ba15764b18a416384db56387e3", "ScKit-b40ba6e6cd2bee91");
        final String URL_FIELD = StringDecoder.decode("ScKit-979e3159116dbdfe5394ccc1e2e164c7", "ScKit-b40ba6e6cd2bee91");
        final String DEFAULT_PLAYER = StringDecoder.decode("ScKit-2f126a753a795060dbacb377b2e770fb", "ScKit-b40ba6e6cd2bee91");
        final String QUERY_VALUE = dg.o(StringDecoder.decode("ScKit-384e06161bdae4f4c7f23cfc8d5c79f27f733c49a1a1011a449315398aee1ce3", "ScKit-b40ba6e6cd2bee91"), "");
        final String QUERY_VALUE2 = dg.o(StringDecoder.decode("ScKit-21430c2a7f956916e04ee3b31ecf33ed313ca944665374aa2b73024ec412b861", "ScKit-b40ba6e6cd2bee91"), "");

        // The bound check keeps currentIndex + 1 within channelList.
        if (currentIndex < channelList.length() - 1
                && currentMode.equals(StringDecoder.decode("ScKit-d191f61f322669aee2aeed227cbca4a3", "ScKit-b40ba6e6cd2bee91"))) {
            // The index advances before parsing, so on a JSONException it stays advanced while
            // channelName and the other fields may hold a mix of old and new values.
            currentIndex = currentIndex + 1;

            try {
                channelName = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-47804dc74425692f2e009a68fb10dfb8", "ScKit-b40ba6e6cd2bee91"));
                currentDescription = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-9ae4285228463f17a86ff61aecd7bf52", "ScKit-b40ba6e6cd2bee91"));
                streamUrl2 = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-ae141be9c67d9a90fc50751372db8e8d", "ScKit-b40ba6e6cd2bee91"));
                // throws when the entry lacks this field
                channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-3118b6f9e022f8643b0d87a541ad1d3c", "ScKit-29d29c5ea025cc9a"));

                // An empty URL field means the address is built from stored settings and
                // streamUrl2 instead of being taken from the entry.
                if (channelList.getJSONObject(currentIndex).getString(URL_FIELD).equals("")) {
                    streamUrl = Encrypt.decrypt(PreferenceHelper.getInstance().getString(StringDecoder.decode("ScKit-376389494dfcfbfb432e67184e6294dc1d36d1233fd8bc0be02526fb612acc79", "ScKit-29d29c5ea025cc9a"), ""))
                            + StringDecoder.decode("ScKit-877b181ce20c6261def474e9934e8e98", "ScKit-29d29c5ea025cc9a") + QUERY_VALUE + SEPARATOR + QUERY_VALUE2 + SEPARATOR + streamUrl2
                            + StringDecoder.decode("ScKit-08b403a4fbbcdc55b5653918dc89ea61", "ScKit-29d29c5ea025cc9a")
                            + prefs.getString(StringDecoder.decode("ScKit-b2d6e715236e9565568ef7c8a5a0dcc2", "ScKit-29d29c5ea025cc9a"), null);
                } else {
                    streamUrl = channelList.getJSONObject(currentIndex).getString(URL_FIELD);
                }

                // A missing player-type setting falls back to DEFAULT_PLAYER, so openStream is
                // used; any other unmatched value starts no playback, but the titles below are
                // still updated.
                if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(DEFAULT_PLAYER)) {
                    openStream(streamUrl);
                } else if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(StringDecoder.decode("ScKit-932919e25f0d8ea4a2066f7d31fb0ebb", "ScKit-29d29c5ea025cc9a"))) {
                    startPlayback(streamUrl);
                }
                hideRewindFastForward();
                titleView3.setText(channelName);
                titleView.setText(channelName);
                int positionForUnmount = pageIndex2;
                // pageIndex2 must be a valid index into channelUrls; the catch below handles only
                // JSONException.
                qualityLabel = channelUrls[positionForUnmount];

            } catch (JSONException e) {
                Log.d(StringDecoder.decode("ScKit-228f85ed7bd04ddd92b1b00829cab645", "ScKit-29d29c5ea025cc9a"), StringDecoder.decode("ScKit-4de899871ee2644d4ace8c124fb78e59", "ScKit-29d29c5ea025cc9a"));
            }
            // This block runs even after a JSONException, so streamUrl2 may still hold the
            // previous entry's value.
            String matchSource = StringDecoder.decode("ScKit-47aeb8f7f31dc4c890f13ef7961e742e", "ScKit-29d29c5ea025cc9a");
            String matchTarget = StringDecoder.decode("ScKit-9fecba3b2026033df036d9afbc9148b8", "ScKit-29d29c5ea025cc9a");
            if (!StringMatcher.matches(matchSource, matchTarget, matchTarget)
                    && !StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-e65cfe56b3712c2c0bb8357a05220d9e", "ScKit-29d29c5ea025cc9a"))) {
                if (StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-ab1bf73cbf8c2e8bbe77d0583b23cd4a", "ScKit-29d29c5ea025cc9a"))) {
                    fetchEpg();
                }
            } else if (PreferenceHelper.getInstance().getInt(StringDecoder.decode("ScKit-5fcd016f27e072aa8c0e376681bf437daff12b010a0fadd844453f688065b66b", "ScKit-29d29c5ea025cc9a")) == 0) {
                loadPrograms(historyStore.buildEpgUrl(streamUrl2), StringDecoder.decode("ScKit-25294f7087be0faf0c3a77d49e61a17c", "ScKit-29d29c5ea025cc9a"));
            }
        }
    }

    /**
     * Mirror of playNext going backwards; it stops at index 0.
     */
    public final void playPrevious() {
        final String KEY_PLAYER_TYPE = StringDecoder.decode("ScKit-614b3f6d9db32905c7bac41d18931c816e1ccd8c893c9a867f9d40f7681de60e", "ScKit-3a41cae7de6ab87a");
        final String SEPARATOR = StringDecoder.decode("ScKit-6bae6a0b4896e51657e9d697e7e6ad41", "ScKit-3a41cae7de6ab87a");
        final String URL_FIELD = StringDecoder.decode("ScKit-0a81b857b720a5b4e88da3269f363dc9", "ScKit-3a41cae7de6ab87a");
        final String CHARSET = StringDecoder.decode("ScKit-c24c79a0f0fff630bd5bad8c8a68b358", "ScKit-3a41cae7de6ab87a");
        final String DEFAULT_PLAYER = StringDecoder.decode("ScKit-f364953f7dcd846e8ccb9be13b4423a8", "ScKit-3a41cae7de6ab87a");
        String QUERY_VALUE = dg.o(StringDecoder.decode("ScKit-f9fb06ce7df0535ea863b856639ed24450e688c9a86d96cd98b62bb6b3c83613", "ScKit-3a41cae7de6ab87a"), "");
        String QUERY_VALUE2 = dg.o(StringDecoder.decode("ScKit-6c18ff1bf930c7803093594964bfa7b5130357a62a997c2fdc4a70a87c76f2f2", "ScKit-3a41cae7de6ab87a"), "");
        // Unlike playNext, the query values are URL-encoded here; if the charset is unsupported,
        // the raw values are kept and the exception is ignored.
        try {
            QUERY_VALUE = URLEncoder.encode(QUERY_VALUE, CHARSET);
            QUERY_VALUE2 = URLEncoder.encode(QUERY_VALUE2, CHARSET);
        } catch (UnsupportedEncodingException e) {
        }

        if (currentIndex > 0
                && currentMode.equals(StringDecoder.decode("ScKit-9aca3d42b335c7b4e40d9145bda2ee3a", "ScKit-3a41cae7de6ab87a"))) {
            // Decremented before parsing, so a failed parse leaves the index moved back.
            currentIndex = currentIndex - 1;
            try {
                channelName = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-abcae0c5473d19eafcbb5cb9a12e8b18", "ScKit-3a41cae7de6ab87a"));
                currentDescription = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-97c2869ac1e383d3a490fae7b31dc476", "ScKit-3a41cae7de6ab87a"));
                streamUrl2 = channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-35827f0bf31734b805e120ebe518bed5", "ScKit-3a41cae7de6ab87a"));
                // throws when the entry lacks this field
                channelList.getJSONObject(currentIndex).getString(StringDecoder.decode("ScKit-f08e6c8d77e1a3a26a740d66a45e749b", "ScKit-3a41cae7de6ab87a"));
                // As in playNext, an empty URL field makes the address from stored settings plus
                // streamUrl2.
                if (channelList.getJSONObject(currentIndex).getString(URL_FIELD).equals("")) {
                    streamUrl = Encrypt.decrypt(PreferenceHelper.getInstance().getString(StringDecoder.decode("ScKit-c9384cf85016b90bdae8756685a4b83ed9c7322c12ae16652756d5e7da7f4408", "ScKit-3a41cae7de6ab87a"), ""))
                            + StringDecoder.decode("ScKit-1966acae7ac215066db8ef128cf4bca2", "ScKit-3a41cae7de6ab87a") + QUERY_VALUE + SEPARATOR + QUERY_VALUE2 + SEPARATOR + streamUrl2
                            + StringDecoder.decode("ScKit-ca9bc394e228cae9dbce56dfc82b717b", "ScKit-3a41cae7de6ab87a")
                            + prefs.getString(StringDecoder.decode("ScKit-37d8a0d1253ad73364cee26848060940", "ScKit-3a41cae7de6ab87a"), null);
                } else {
                    streamUrl = channelList.getJSONObject(currentIndex).getString(URL_FIELD);
                }
                if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(DEFAULT_PLAYER)) {
                    openStream(streamUrl);
                } else if (PreferenceHelper.getInstance().getString(KEY_PLAYER_TYPE, DEFAULT_PLAYER).equals(StringDecoder.decode("ScKit-fd7b7665270468a80efb634c6260b1cc", "ScKit-02df4459d6327916"))) {
                    startPlayback(streamUrl);
                }

                hideRewindFastForward();
                titleView3.setText(channelName);
                titleView.setText(channelName);
                int positionForUnmount = pageIndex2;
                // pageIndex2 must stay within channelUrls; an out-of-range value is not caught
                // here.
                qualityLabel = channelUrls[positionForUnmount];
            } catch (JSONException e) {
                Log.d(StringDecoder.decode("ScKit-dc7c4b22b3f92a7ff8c5e8053c0e21ea", "ScKit-02df4459d6327916"), StringDecoder.decode("ScKit-018f1b36b8e6c1c722399630bf78f54f", "ScKit-02df4459d6327916"));

            }
            String matchSource = StringDecoder.decode("ScKit-d8f4ed8e34cbe29e391414e319277787", "ScKit-02df4459d6327916");
            String matchTarget = StringDecoder.decode("ScKit-29b3544471dd22a592045f51ee9d64d0", "ScKit-02df4459d6327916");
            if (!StringMatcher.matches(matchSource, matchTarget, matchTarget)
                    && !StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-39e7f77baf7686101aec3a349609341d", "ScKit-02df4459d6327916"))) {
                if (StringMatcher.matches(matchSource, matchTarget, StringDecoder.decode("ScKit-9eda65cdab9283442cf003f986274cbf", "ScKit-02df4459d6327916"))) {
                    fetchEpg();
                }
            } else if (PreferenceHelper.getInstance().getInt(StringDecoder.decode("ScKit-959d2921b06922b43f219eae78955ab50eda5c1d45465a345ec1e44bd513c26e", "ScKit-02df4459d6327916")) == 0) {
                loadPrograms(historyStore.buildEpgUrl(streamUrl2), StringDecoder.decode("ScKit-0ceb2187074a299e7e60dcdc357724c2", "ScKit-02df4459d6327916"));
            }

        }
    }

    /**
     * Stores, on the track buttons, the index of each renderer that has tracks,
     * chosen by the renderer's track type.
     */
    public final void tagTrackButtons() {
        // Both the controller and the current track table are required; without either the button
        // tags are left unchanged.
        if (this.controller == null) return;

        TrackTable tracks = streamConfig.currentTracks;

        if (tracks == null) return;
        // Assumes groups and controller.renderers each have at least rendererCount entries.
        for (int i = 0; i < tracks.rendererCount; i++) {
            // Renderers with no track groups are skipped, so their buttons keep any earlier tag.
            if (tracks.groups[i].length != 0) {
                String message = new StringBuilder(StringDecoder.decode("ScKit-f4997fc2071a52b6b7d73e6b373805eacfdf9fe09ed26b67b1dcbfe2b31cc077", "ScKit-02df4459d6327916")).append(String.valueOf(i)).toString();
                Log.d(StringDecoder.decode("ScKit-dc7c4b22b3f92a7ff8c5e8053c0e21ea", "ScKit-02df4459d6327916"), message);
                PlaybackController controller = this.controller;
                // Called before reading the renderers, which the controller exposes only after
                // this check.
                controller.checkThread();
                // A later renderer with the same track type overwrites the tag set by an earlier
                // one.
                switch (controller.renderers[i].trackType) {
                    case 1 -> btnAudio.setTag(i);
                    case 2 -> {
                        btnSubtitle.setTag(i);
                        // A type-2 renderer resets btnPrevChannel to 0, so the final tag depends
                        // on renderer order: if a type-3 renderer comes first, its index is
                        // overwritten with 0.
                        btnPrevChannel.setTag(0);
                    }
                    case 3 -> btnPrevChannel.setTag(i);
                }
            }
        }
    }
}
