/*
 * Binds a single SeasonEpisodeAdapter row by hand inside a bare AppCompatActivity to check the
 * saved playback progress it shows and how its watched button behaves. Progress is read from
 * PlaybackStore preferences keyed by series name followed by episode name. The same row binding is
 * then rebound by an adapter built with a non-empty user id, so a signed-out click and a signed-in
 * click can be compared.
 */
package com.dorlevan.gt.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.EpisodeRowBinding;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.klapps.playerview.utils.PlaybackStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EpisodeRowTest {

    @Test
    public void rowShowsSavedProgressAndWatchedNeedsASignedInUser() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfigUtils.getInstance(activity).setConfig(new Config());
        // Keys join serieName and the episode name with no separator, as in ShowEpisódio 1; a
        // position of 125000 over a duration of 250000 gives the 50 percent asserted below.
        activity.getSharedPreferences(PlaybackStore.PREFS, 0).edit()
                .putLong("ShowEpisódio 1.position", 125000L).putLong("ShowEpisódio 1.duration", 250000L).commit();
        List<String> viewed = new ArrayList<>();
        ItemClickListener<Episode> listener = new ItemClickListener<Episode>() {
            @Override
            public void onItemClick(Episode item, int position) {
            }

            @Override
            public void onViewedClick(Episode item, int position) {
                viewed.add(item.getName() + "@" + position);
            }
        };
        FrameLayout parent = new FrameLayout(activity);

        // This adapter has an empty user id, and serieName and playbackStore are assigned directly
        // before binding.
        SeasonEpisodeAdapter signedOut = new SeasonEpisodeAdapter("", listener);
        signedOut.serieName = "Show";
        signedOut.playbackStore = new PlaybackStore(activity);
        Episode episode = new Episode();
        episode.setName("Episódio 1");
        EpisodeRowBinding row = (EpisodeRowBinding) signedOut.createViewHolder(activity.getLayoutInflater(), parent);
        signedOut.bind(row, episode, 0);
        assertEquals("EP 1", row.textTitle.getText().toString());
        assertEquals(50, row.progress.getProgress());
        assertEquals(View.VISIBLE, row.progress.getVisibility());

        // Signed out, the click leaves the episode unchecked, shows one toast and never reaches
        // onViewedClick; the looper idle lets the toast show.
        row.buttonChecked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(episode.isChecked());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(viewed.isEmpty());

        // The same row is rebound at position 3 by an adapter with a user id, so the click checks
        // the episode and reports it with that position.
        SeasonEpisodeAdapter signedIn = new SeasonEpisodeAdapter("user-1", listener);
        signedIn.bind(row, episode, 3);
        row.buttonChecked.performClick();
        assertTrue(episode.isChecked());
        assertEquals(List.of("Episódio 1@3"), viewed);
    }
}
