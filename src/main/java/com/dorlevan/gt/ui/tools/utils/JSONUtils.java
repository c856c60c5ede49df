/*
 * Turns server JSON responses into lists of the app's Episode, Generic and Video models. Each
 * method walks an array by index or an object by its keys. For each entry it copies known fields
 * into a new model with optString, so absent fields become empty strings, and adds the model to
 * the result. The four video methods share one mapping and differ only in input shape and in
 * whether the year field holds "ano" or an episode label built from "ep_info". Every video whose
 * tmdb value ConfigUtils.containsTmdb accepts is left out, and the methods keep no state between
 * calls.
 */
package com.dorlevan.gt.ui.tools.utils;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * Maps each array element to an Episode in index order. An element that is not an object makes
     * getJSONObject throw, which ends the call with no partial list. "subtitle" fills both the
     * series name and the description, and "capa" fills both backdrops.
     */
    public static List<Episode> getEpisodes(JSONArray response) throws JSONException {
        List<Episode> list = new ArrayList<>();

        for (int i = 0; i < response.length(); ++i) {
            JSONObject r = response.getJSONObject(i);

            Episode episode = new Episode();
            episode.setId(r.optString("ID"));
            episode.setName(r.optString("title"));
            episode.setSerieName(r.optString("subtitle"));
            episode.setDescription(r.optString("subtitle"));
            episode.setTrailerId(r.optString("trailer"));
            episode.setDate(r.optString("data"));
            episode.setSerieBackdrop(r.optString("capa"));
            episode.setBackdrop(r.optString("capa"));
            // An absent "watched" value leaves the episode unchecked.
            episode.setChecked(r.optBoolean("watched", false));

            list.add(episode);
        }

        return list;
    }

    /**
     * Unlike getEpisodes, a failure on one element is caught per element, so a non-object entry is
     * skipped and the rest still come back in array order.
     */
    public static List<Generic> getGenreOrCollection(JSONArray response) throws JSONException {
        List<Generic> list = new ArrayList<>();

        for (int i = 0; i < response.length(); ++i) {
            try {
                JSONObject r = response.getJSONObject(i);

                Generic generic = new Generic();
                generic.setId(r.optString("ID"));
                generic.setName(r.optString("nome"));
                generic.setSlug(r.optString("slug"));

                list.add(generic);
            } catch (Exception ignore) {
            }
        }

        return list;
    }

    /**
     * Scans every top-level value of the object and keeps those that are objects carrying an "ID".
     * Because getString throws when "ID", "nome" or "slug" is missing, such an entry is dropped
     * entirely rather than filled with empty text.
     */
    public static List<Generic> getGenresDetails(JSONObject response) {
        Set<Generic> uniqueGenres = new HashSet<>();

        // Localiza todos os IDs que podem ser gêneros
        Iterator<String> keys = response.keys();
        while (keys.hasNext()) {
            String key = keys.next();

            try {
                JSONObject genreDetails = response.optJSONObject(key);

                // Verifica se o objeto contém um "ID" (indicativo de que é um gênero)
                if (genreDetails != null && genreDetails.has("ID")) {
                    Generic generic = new Generic();
                    generic.setId(genreDetails.getString("ID"));
                    generic.setName(genreDetails.getString("nome"));
                    generic.setSlug(genreDetails.getString("slug"));

                    uniqueGenres.add(generic); // Adiciona ao conjunto para evitar duplicação
                }
            } catch (Exception ignore) {
                // Ignora exceções em caso de objetos malformados
            }
        }

        // A HashSet defines no iteration order, so the returned list need not follow the order of
        // keys in the response.
        return new ArrayList<>(uniqueGenres); // Converte o conjunto em lista
    }

    /**
     * Builds one Video per object value of the response. The name comes from "nome" whenever that
     * key exists, even if its value is empty, and from "title" otherwise.
     */
    public static List<Video> getListVideos(JSONObject response) throws JSONException {
        List<Video> list = new ArrayList<>();

        try {
            Iterator<String> keys = response.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // A value that is not an object is skipped, and the loop goes on with the next key.
                JSONObject r = response.optJSONObject(key);
                if (r == null) continue;

                Video video = new Video();

                if (r.has("nome")) {
                    video.setName(r.optString("nome"));
                } else {
                    video.setName(r.optString("title"));
                }

                video.setTmdb(r.optString("tmdb"));
                video.setId(r.optString("ID"));
                video.setPoster(r.optString("poster"));
                video.setBackdrop(r.optString("capa"));
                video.setYear(r.optString("ano"));
                // Without an "audio" key the language is not set at all, so the Video keeps
                // whatever default its class gives.
                if (r.has("audio"))
                    video.setLang(r.optString("audio"));
                video.setType(r.optString("tipo"));
                // A video is dropped when ConfigUtils.containsTmdb reports its tmdb value, which
                // is an empty string when the response has none.
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    list.add(video);
                }
            }

        } catch (Exception ex) {
            // Any runtime error ends the loop and prints the trace, and the method returns the
            // videos collected so far, so callers get a partial list instead of an exception.
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Same mapping as getListVideos(JSONObject), except that the year field carries an episode
     * label instead of "ano".
     */
    public static List<Video> getListVideos2(JSONObject response) throws JSONException {
        List<Video> list = new ArrayList<>();

        try {
            Iterator<String> keys = response.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject r = response.optJSONObject(key);
                if (r == null) continue;

                Video video = new Video();
                if (r.has("nome")) {
                    video.setName(r.optString("nome"));
                } else {
                    video.setName(r.optString("title"));
                }
                video.setTmdb(r.optString("tmdb"));
                video.setId(r.optString("ID"));
                video.setPoster(r.optString("poster"));
                video.setBackdrop(r.optString("capa"));
                // An absent or non-object "ep_info" takes the else branch.
                if (r.opt("ep_info") instanceof JSONObject) {
                    JSONObject ep_info = r.getJSONObject("ep_info");
                    String qual = ep_info.optString("e");
                    // The season comes from "t" and the episode from "e", so {"t":2,"e":5} gives
                    // "Episódio 2x5". A missing key leaves its side empty, so {"t":2} gives
                    // "Episódio 2x".
                    video.setYear("Episódio " + ep_info.optString("t") + "x" + qual);
                } else {
                    video.setYear("Episódio " + "x");
                }

                if (r.has("audio")) video.setLang(r.optString("audio"));
                video.setType(r.optString("tipo"));
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    list.add(video);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }


    /**
     * Array form of getListVideos(JSONObject). Elements are visited in index order, so the result
     * keeps the response order minus skipped and filtered entries.
     */
    public static List<Video> getListVideos(JSONArray response) throws JSONException {
        List<Video> list = new ArrayList<>();

        try {
            for (int i = 0; i < response.length(); ++i) {
                // Same rules as the object version: a non-object element is skipped.
                JSONObject r = response.optJSONObject(i);
                if (r == null) continue;

                Video video = new Video();
                if (r.has("nome")) {
                    video.setName(r.optString("nome"));
                } else {
                    video.setName(r.optString("title"));
                }

                video.setId(r.optString("ID"));
                video.setTmdb(r.optString("tmdb"));
                video.setPoster(r.optString("poster"));
                video.setBackdrop(r.optString("capa"));
                video.setYear(r.optString("ano"));
                if (r.has("audio")) video.setLang(r.optString("audio"));
                video.setType(r.optString("tipo"));
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    list.add(video);
                }
            }

        } catch (Exception ex) {
            // As in the object version, an error stops the loop and the videos built so far are
            // returned.
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Array form of getListVideos2, keeping index order.
     */
    public static List<Video> getListVideos2(JSONArray response) throws JSONException {
        List<Video> list = new ArrayList<>();

        try {
            for (int i = 0; i < response.length(); ++i) {
                JSONObject r = response.optJSONObject(i);
                if (r == null) continue;

                Video video = new Video();
                if (r.has("nome")) {
                    video.setName(r.optString("nome"));
                } else {
                    video.setName(r.optString("title"));
                }

                video.setTmdb(r.optString("tmdb"));
                video.setId(r.optString("ID"));
                video.setPoster(r.optString("poster"));
                video.setBackdrop(r.optString("capa"));
                // As in the object version, a missing "ep_info" gives "Episódio x".
                // {"t":1,"e":3} gives "Episódio 1x3".
                if (r.opt("ep_info") instanceof JSONObject) {
                    JSONObject ep_info = r.getJSONObject("ep_info");
                    String qual = ep_info.optString("e");
                    video.setYear("Episódio " + ep_info.optString("t") + "x" + qual);
                } else {
                    video.setYear("Episódio " + "x");
                }
                if (r.has("audio"))
                    video.setLang(r.optString("audio"));
                video.setType(r.optString("tipo"));
                if (!ConfigUtils.containsTmdb(video.getTmdb())) {
                    list.add(video);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
}
