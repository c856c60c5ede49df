package com.dorlevan.gt.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.dorlevan.gt.data.response.TmdbResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void videoSurvivesTheParcelOfKeyVideo() {
        Video video = new Video();
        video.setId("7");
        video.setTmdb("550");
        video.setName("Film");
        video.setPoster("p.jpg");
        video.setBackdrop("b.jpg");
        video.setYear("1999");
        video.setLang("DUB");
        video.setType("FILME");
        video.setTrailerId("yt");
        video.setPages(3);
        video.setSeasonsCount(2);
        video.setMyList(true);

        Parcel parcel = Parcel.obtain();
        video.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Video copy = Video.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(video, copy);
    }

    @Test
    public void recentsKeepSeriesAndFilmApart() {
        Episode episode = new Episode();
        episode.setId("e1");
        episode.setName("Episódio 1");
        episode.setSerieId("s1");
        episode.setSerieName("Serie");
        episode.setSerieBackdrop("serie.jpg");
        episode.setBackdrop("episode.jpg");

        Recent fromEpisode = Recent.fromEpisode(episode);
        assertEquals("s1", fromEpisode.getVideoId());
        assertEquals("Episódio 1", fromEpisode.getVideoTitle());
        assertEquals("Serie", fromEpisode.getVideoSubtitle());
        assertEquals("serie.jpg", fromEpisode.getVideoBackdrop());
        assertEquals("e1", fromEpisode.getEpisodeId());
        assertTrue(fromEpisode.getDate() > 0);

        Video video = new Video();
        video.setId("7");
        video.setName("Film");
        video.setBackdrop("film.jpg");

        Recent fromVideo = Recent.fromVideo(video);
        assertEquals("7", fromVideo.getVideoId());
        assertEquals("Film", fromVideo.getVideoTitle());
        assertEquals("Film", fromVideo.getVideoSubtitle());
        assertEquals("film.jpg", fromVideo.getVideoBackdrop());
        assertEquals("", fromVideo.getEpisodeId());
        assertTrue(fromVideo.getDate() > 0);
    }

    @Test
    public void tmdbResultBecomesARequestForm() {
        TmdbResponse response = new Gson().fromJson("{\"page\":1,\"results\":[{\"id\":1399,\"name\":\"Serie\","
                + "\"poster_path\":\"/p.jpg\",\"first_air_date\":\"2011-04-17\"}],\"total_pages\":1}", TmdbResponse.class);
        assertTrue(response.isSuccess());
        Tmdb tmdb = response.getData().get(0);
        assertEquals("/p.jpg", tmdb.getPoster());
        assertEquals("2011-04-17", tmdb.getYear());
        tmdb.setType("tv");

        PedidoRequest request = PedidoRequest.fromTmdb(tmdb, "u9");
        assertEquals("Serie", request.getName());
        assertEquals("1399", request.getTmdb());
        assertEquals("/p.jpg", request.getPoster());
        assertEquals("tv", request.getType());
        assertEquals("2011-04-17", request.getYear());
        assertEquals("u9", request.getUserId());
    }
}
