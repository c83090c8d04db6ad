/*
 * Persists the app's state in one private SharedPreferences file: single typed values, ad and link
 * settings stored as one JSON blob, and lists of recent videos, playlists, favourites and
 * downloads serialized with Gson. Each list method reads the whole JSON list for its key, changes
 * it in memory and writes the whole list back, so objects a getter returns are fresh copies and
 * edits to them are saved only when passed back to a save method. Ad unit getters prefer a
 * non-empty value from the stored settings and otherwise fall back to a string resource chosen by
 * the static adsType. Playlists are paired with a separate index of composite playlist-plus-track
 * id strings, which the playlist create and remove-track methods update and isSongAdded reads.
 */
package com.mellelio.creditscore.app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.modal.MyDownload;
import com.mellelio.creditscore.app.modal.VideoFiles;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    /**
     * Stays null when the constructor gets a null context; then the save methods do nothing and
     * getStringValue and getIntValue return their defaults.
     */
    private SharedPreferences pref;

    /**
     * One Editor, created once and reused by every write; each write ends with apply, so the
     * in-memory values change at once and the disk write happens in the background.
     */
    private SharedPreferences.Editor editor;

    private static final String PREFERENCE_NAME = "com.mx.mediaplayer.vlcplayer.xplayer.videoplayer";
    /**
     * Shared by every instance. Any value other than "admob", "gg" or "max" selects the "fb"
     * resources, as does this default.
     */
    static  String adsType="fb";
    private Context context;

    /**
     * With a null context it returns early and leaves context, pref and editor null.
     */
    public SessionManager(Context context) {
        if (context == null)
            return;
        // Every key below lives in this one preferences file.
        pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        this.context = context;
        editor = pref.edit();
    }

    public void saveStringValue(String key, String value) {
        if (editor == null)
            return;
        editor.putString(key, value);
        editor.apply();
    }

    public String getStringValue(String key) {
        if (pref == null)
            return "";
        return pref.getString(key, "");
    }

    public void saveIntegerValue(String key, int value) {
        if (editor == null)
            return;
        editor.putInt(key, value);
        editor.apply();
    }

    public int getIntValue(String key) {
        if (pref == null)
            return 0;
        return pref.getInt(key, 0);
    }

    public void saveBooleanValue(String key, boolean value) {
        if (editor == null)
            return;
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        return pref.getBoolean(key, false);
    }

    public boolean isPremium() {
        boolean returnValue = pref.getBoolean("is_premium", false);
        return returnValue;
    }

    public boolean isLogin() {
        return pref.getBoolean("is_login", false);
    }

    /**
     * clear() empties the whole file, including settings and every list, and only then writes
     * is_login back, so afterwards that key is the one stored value.
     */
    public void clear() {
        editor.clear().apply();
        saveBooleanValue("is_login", false);
    }

    /**
     * Stored as a single JSON string; getAppSettings parses it back on every call, so each ad or
     * link getter re-reads and re-parses it.
     */
    public void saveAppSettings(AppSettingsData appSettingsData) {
        editor.putString("appsettings", new Gson().toJson(appSettingsData));
        editor.apply();
    }

    public void removeStringValue(String key) {
        editor.remove(key);
        editor.apply();
    }

    /**
     * Uses the stored id only when the settings, their data and the id are all non-null and the id
     * is non-empty; otherwise it falls back to the fixed app-open resource, which, unlike the
     * other ad getters, does not depend on adsType.
     */
    public String getAdmobAppOpen() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null) {
            if (appSettingsData.getData() != null && appSettingsData.getData().getAdmobAppOpen() != null && !appSettingsData.getData().getAdmobAppOpen().isEmpty()) {
                return appSettingsData.getData().getAdmobAppOpen();
            } else {
                return context.getResources().getString(R.string.admob_app_open);
            }
        } else {
            return context.getResources().getString(R.string.admob_app_open);
        }
    }

    /**
     * Same fallback rule as getAdmobAppOpen, but the resource is picked by adsType. For example,
     * with no stored settings and the default "fb", it returns the fb_interstitial_ads_id string.
     */
    public String getAdmobInt() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null) {
            if (appSettingsData.getData() != null && appSettingsData.getData().getAdmobIntersialId() != null && !appSettingsData.getData().getAdmobIntersialId().isEmpty()) {
                return appSettingsData.getData().getAdmobIntersialId();
            } else {
                return context.getResources().getString(getInterstitialRes());
            }
        } else {
            return context.getResources().getString(getInterstitialRes());
        }
    }

    public String getAdmobBanner() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null) {
            if (appSettingsData.getData() != null && appSettingsData.getData().getAdmobBannerId() != null && !appSettingsData.getData().getAdmobBannerId().isEmpty()) {
                return appSettingsData.getData().getAdmobBannerId();
            } else {
                return context.getResources().getString(getBannerRes());
            }
        } else {
            return context.getResources().getString(getBannerRes());
        }
    }

    /**
     * Maps adsType to a resource id: "admob", "gg" and "max" each have their own, and anything
     * else gets the fb banner id. The three methods below follow the same four-way choice.
     */
    int getBannerRes()
    {
      if(adsType.equals("admob"))
      {
          return R.string.admob_banner;
      }else if(adsType.equals("gg"))
      {
          return R.string.banner_ads_id;
      }else if(adsType.equals("max"))
      {
          return R.string.max_banner;
      }else
      {
          return R.string.fb_banner_ads_id;
      }
    }
    int getInterstitialRes()
    {
        if(adsType.equals("admob"))
        {
            return R.string.admoob_interestial;
        }else if(adsType.equals("gg"))
        {
            return R.string.interstitial_ads_id;
        }else if(adsType.equals("max"))
        {
            return R.string.max_interstitial;
        }else
        {
            return R.string.fb_interstitial_ads_id;
        }
    }
    int getNativeRes()
    {
        if(adsType.equals("admob"))
        {
            return R.string.admob_native;
        }else if(adsType.equals("gg"))
        {
            return R.string.native_ads_id;
        }else if(adsType.equals("max"))
        {
            return R.string.max_native;
        }else
        {
            return R.string.fb_native_ads_id;
        }
    }
    int getRewardedRes()
    {
        if(adsType.equals("admob"))
        {
         return R.string.admob_rewarded;
        }else if(adsType.equals("gg"))
        {
            return R.string.reward_ads_id;
        }else if(adsType.equals("max"))
        {
            return R.string.max_rewarded;
        }else
        {
            return R.string.fb_reward_ads_id;
        }
    }


    /**
     * Same pattern as getAdmobInt: the stored native id when non-empty, else the resource from
     * getNativeRes.
     */
    public String getAdmobNative() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null) {
            if (appSettingsData.getData() != null && appSettingsData.getData().getAdmobNativeId() != null && !appSettingsData.getData().getAdmobNativeId().isEmpty()) {
                return appSettingsData.getData().getAdmobNativeId();
            } else {
                return context.getResources().getString(getNativeRes());
            }
        } else {
            return context.getResources().getString(getNativeRes());
        }
    }

    /**
     * Same pattern: the stored rewarded id when non-empty, else the resource from getRewardedRes.
     */
    public String getAdmobReward() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null) {
            if (appSettingsData.getData() != null && appSettingsData.getData().getAdmobRewardedId() != null && !appSettingsData.getData().getAdmobRewardedId().isEmpty()) {
                return appSettingsData.getData().getAdmobRewardedId();
            } else {
                return context.getResources().getString(getRewardedRes());
            }
        } else {
            return context.getResources().getString(getRewardedRes());
        }
    }

    /**
     * The fallback here is chosen by Const.isAdmob, not by adsType, so it can differ from the unit
     * ids the other getters return.
     */
    public String getAppId() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null) {
            if (appSettingsData.getData() != null && appSettingsData.getData().getAdmobAppId() != null && !appSettingsData.getData().getAdmobAppId().isEmpty()) {
                return appSettingsData.getData().getAdmobAppId();
            } else {
                return context.getResources().getString(Const.isAdmob ? R.string.admob_app_id : R.string.gg_app_id);
            }
        } else {
            return context.getResources().getString(Const.isAdmob ? R.string.admob_app_id : R.string.gg_app_id);
        }
    }

    /**
     * Returns the stored value only when it is non-empty, else a fixed string; getTerms and
     * getMoreapps follow the same rule.
     */
    public String getPrivacy() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null && appSettingsData.getData() != null && appSettingsData.getData().getPrivcyUrl() != null && !appSettingsData.getData().getPrivcyUrl().isEmpty()) {
            return appSettingsData.getData().getPrivcyUrl();
        } else {
            return "https://legal.example/";
        }
    }

    public String getTerms() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null && appSettingsData.getData() != null && appSettingsData.getData().getTerms() != null && !appSettingsData.getData().getTerms().isEmpty()) {
            return appSettingsData.getData().getTerms();
        } else {
            return "https://legal.example/";
        }
    }

    /**
     * Returns null when there is no preferences file or nothing has been saved under
     * "appsettings", which the getters above treat as "use the fallback".
     */
    public AppSettingsData getAppSettings() {
        if (pref == null)
            return null;
        String appSettingsData = pref.getString("appsettings", "");
        if (appSettingsData != null && !appSettingsData.isEmpty()) {
            return new Gson().fromJson(appSettingsData, AppSettingsData.class);
        }
        return null;
    }

    public String getMoreapps() {
        AppSettingsData appSettingsData = getAppSettings();
        if (appSettingsData != null && appSettingsData.getData() != null && appSettingsData.getData().getMoreApp() != null && !appSettingsData.getData().getMoreApp().isEmpty()) {
            return appSettingsData.getData().getMoreApp();
        } else {
            return "https://play.google.com/store/apps/developer?id=Sample+Developer";
        }
    }

    /**
     * Keeps a most-recent-first list of at most 16 entries. A video that is already present, by
     * equals, leaves the list untouched rather than moving it to the front. Otherwise, on a full
     * list of 16 the last entry (index 15, the oldest) is dropped and the new one inserted at
     * index 0, so the size stays 16.
     */
    public void savevideoToRecent(VideoFiles videoFiles) {
        ArrayList<VideoFiles> videoFilesArrayList = getRecentVideos();
        if (!videoFilesArrayList.isEmpty()) {
            boolean isVideoExist = false;
            for (int i = 0; i < videoFilesArrayList.size(); i++) {
                if (videoFilesArrayList.get(i).equals(videoFiles)) {
                    isVideoExist = true;
                    break;
                }
            }

            if (isVideoExist) {
                return;
            }
        }
        if (videoFilesArrayList.size() == 16) {
            videoFilesArrayList.remove(15);
        }
        videoFilesArrayList.add(0, videoFiles);
        editor.putString("recentList", new Gson().toJson(videoFilesArrayList));
        editor.apply();
    }


    public void removeFromRecentList(VideoFiles videoFiles) {
        ArrayList<VideoFiles> videoFilesArrayList = getRecentVideos();
        // Removes only the first entry equal to the argument; the list is saved even when nothing
        // matched.
        videoFilesArrayList.remove(videoFiles);
        editor.putString("recentList", new Gson().toJson(videoFilesArrayList));
        editor.apply();
    }

    public void clearRecentList() {
        editor.remove("recentList");
        editor.apply();
    }

    /**
     * A null string means the key was never written or was cleared, which gives an empty,
     * modifiable list.
     */
    public ArrayList<VideoFiles> getRecentVideos() {
        String recentList = pref.getString("recentList", null);
        if (recentList != null) {
            return new Gson().fromJson(recentList, new TypeToken<List<VideoFiles>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Playlists are matched by id ignoring case. When one matches, the track is added only if no
     * stored track has the same id, ignoring case, and its index entry is the playlist id joined
     * directly to the track id, for example "p1" and "42" give "p142". When none matches, the
     * caller's playlist is appended, holding only the given track, or no tracks if model is null.
     * The playlists and the index are then written in two separate saves.
     */
    public void createOrUpdatePlayList(PlayList playList, AudioModel model) {
        List<PlayList> playListList = getPlayList();
        List<String> playListids = getPlayListInString();
        boolean isPlayListFound = false;
        for (int i = 0; i < playListList.size(); i++) {
            if (playListList.get(i).getId().equalsIgnoreCase(playList.getId())) {
                boolean isTrackFound = false;
                // The caller's object may be an older copy: it takes the stored tracks first, so
                // the duplicate check and the save below start from what is stored.
                playList.setTracks(playListList.get(i).getTracks());
                List<AudioModel> audioModels = playList.getTracks();
                for (int p = 0; p < audioModels.size(); p++) {
                    if (model != null && model.getId().equalsIgnoreCase(audioModels.get(p).getId())) {
                        isTrackFound = true;
                        break;
                    }
                }

                if (!isTrackFound) {
                    if (model != null) {
                        playListids.add(playListList.get(i).getId() + model.getId());
                        audioModels.add(model);
                        playList.setTracks(audioModels);
                    }
                }

                // The stored entry is replaced by the caller's object, which now carries the
                // stored tracks plus the new one.
                playListList.set(i, playList);
                isPlayListFound = true;
                break;
            }
        }

        if (!isPlayListFound) {
            List<AudioModel> audioModels = new ArrayList<>();
            if (model != null) {
                audioModels.add(model);
                playListids.add(playList.getId() + model.getId());
            }
            playList.setTracks(audioModels);
            playListList.add(playList);
        }
        saveStringValue("local_playlist", new Gson().toJson(playListList));
        saveStringIdOfPlayList(playListids);
    }

    /**
     * Always appends the playlist as a new entry, without looking for an existing one with the
     * same id, and replaces its tracks with a copy of the given list. Each track adds one
     * composite id to the index.
     */
    public void createOrUpdatePlayList(PlayList playList, List<AudioModel> audioModel) {
        List<PlayList> playListList = getPlayList();
        List<String> playListids = getPlayListInString();
        List<AudioModel> audioModels = new ArrayList<>();
        if (audioModel != null) {
            for (int p = 0; p < audioModel.size(); p++) {
                playListids.add(playList.getId() + audioModel.get(p).getId());
                audioModels.add(audioModel.get(p));
            }
        }
        playList.setTracks(audioModels);
        playListList.add(playList);

        saveStringValue("local_playlist", new Gson().toJson(playListList));
        saveStringIdOfPlayList(playListids);
    }

    /**
     * Parses the composite id index written by saveStringIdOfPlayList; an empty or missing value
     * gives an empty list.
     */
    public List<String> getPlayListInString() {
        String playlistids = getStringValue("play_list_ids_array");
        if (playlistids != null && !playlistids.isEmpty()) {
            return new Gson().fromJson(playlistids, new TypeToken<List<String>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    private void saveStringIdOfPlayList(List<String> audioModel) {
        saveStringValue("play_list_ids_array", new Gson().toJson(audioModel));
    }

    /**
     * Removes every playlist whose id matches ignoring case; the i-- after each removal re-checks
     * the index the next entry shifted into.
     */
    public void removePlayList(String playListId) {
        List<PlayList> playListList = getPlayList();
        for (int i = 0; i < playListList.size(); i++) {
            if (playListList.get(i).getId().equalsIgnoreCase(playListId)) {
                playListList.remove(i--);
            }
        }
        saveStringValue("local_playlist", new Gson().toJson(playListList));
    }

    /**
     * Removes the first stored track with the same id, ignoring case, and the exact composite id
     * string from the index. The caller's playlist object then replaces the stored entry, carrying
     * the trimmed stored tracks. With no matching playlist both lists are written back unchanged.
     */
    public void removeMusicFromPlayList(PlayList playList, AudioModel audioModel) {
        List<PlayList> playListList = getPlayList();
        List<String> playListids = getPlayListInString();
        for (int i = 0; i < playListList.size(); i++) {
            if (playListList.get(i).getId().equalsIgnoreCase(playList.getId())) {
                // The stored tracks, not the caller's copy, which may lack tracks added since.
                List<AudioModel> tracks = playListList.get(i).getTracks();
                for (int j = 0; j < tracks.size(); j++) {
                    if (audioModel.getId().equalsIgnoreCase(tracks.get(j).getId())) {
                        tracks.remove(tracks.get(j));
                        break;
                    }
                }
                playListids.remove(playList.getId() + audioModel.getId());
                playList.setTracks(tracks);
                playListList.set(i, playList);
                break;
            }
        }
        saveStringValue("local_playlist", new Gson().toJson(playListList));
        saveStringIdOfPlayList(playListids);
    }

    /**
     * Reports whether the composite playlist-plus-track id is one of the ids in the stored index.
     * It is false when no index has been stored.
     */
    public boolean isSongAdded(PlayList playList, AudioModel model) {

        // Checks that the raw string is non-empty before parsing, so an index that was never
        // written answers false without involving Gson.
        String playlistIds = getStringValue("play_list_ids_array");

        if (playlistIds != null && !playlistIds.isEmpty()) {
            return getPlayListInString().contains(playList.getId() + model.getId());
        }
        return false;
    }

    /**
     * Every playlist method starts from this parse, so each call returns new objects decoded from
     * the stored JSON.
     */
    public List<PlayList> getPlayList() {
        String playlists = getStringValue("local_playlist");
        if (playlists != null && !playlists.isEmpty()) {
            return new Gson().fromJson(playlists, new TypeToken<List<PlayList>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Unlike the other playlist lookups this compares ids exactly, case included. It returns the
     * tracks of the first match, or an empty list when none matches.
     */
    public List<AudioModel> getTrackListByPlayListId(String playListId) {
        List<PlayList> playListList = getPlayList();
        List<AudioModel> models = new ArrayList<>();
        for (int i = 0; i < playListList.size(); i++) {
            if (playListList.get(i).getId().equals(playListId)) {
                models = playListList.get(i).getTracks();
                break;
            }
        }
        return models;
    }

    /**
     * Read-only view of the "offline_player_data" key; an empty or missing value gives an empty
     * list.
     */
    public List<AudioModel> getLastPlayLocalTrackList() {
        String playlists = getStringValue("offline_player_data");
        if (playlists != null && !playlists.isEmpty()) {
            return new Gson().fromJson(playlists, new TypeToken<List<AudioModel>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Same read pattern for the "tracks" key.
     */
    public List<AudioModel> getTrackList() {
        String tracks = getStringValue("tracks");
        if (tracks != null && !tracks.isEmpty()) {
            return new Gson().fromJson(tracks, new TypeToken<List<AudioModel>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Ids of the favourites, kept in the same order as the models under "local_fav", so an id's
     * position is also its model's position.
     */
    public List<String> getLocalFavouriteMusicInStrArray() {
        String favMusic = pref.getString("local_fav_ids", "");
        if (favMusic != null && !favMusic.isEmpty()) {
            return new Gson().fromJson(favMusic, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    public List<AudioModel> getLocalFavouriteMusic() {
        String favMusic = pref.getString("local_fav", "");
        if (favMusic != null && !favMusic.isEmpty()) {
            return new Gson().fromJson(favMusic, new TypeToken<ArrayList<AudioModel>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Matches the id exactly and renames only the first match, then writes the whole list back
     * even if nothing matched.
     */
    public void reNamePlayList(String name, PlayList playList) {
        List<PlayList> playListList = getPlayList();
        for (int i = 0; i < playListList.size(); i++) {
            if (playListList.get(i).getId().equals(playList.getId())) {
                playListList.get(i).setName(name);
                break;
            }
        }
        saveStringValue("local_playlist", new Gson().toJson(playListList));
    }

    /**
     * Toggles a favourite. If the id is present, its position in the id list is used to remove the
     * model at that same position, then the id itself is removed. For example, ids ["a","b"]
     * toggling "b" removes model index 1 and id "b". Otherwise the id and model are appended
     * together. Both keys are written in one apply so the two lists stay aligned.
     */
    public void saveLocalFavouriteMusic(AudioModel favouriteMusic) {
        List<String> favouriteIds = getLocalFavouriteMusicInStrArray();
        List<AudioModel> audioModels = getLocalFavouriteMusic();
        if (favouriteIds != null) {
            if (favouriteIds.contains(favouriteMusic.getId())) {
                // Must run before the id is removed, because indexOf needs the id still in the
                // list.
                audioModels.remove(favouriteIds.indexOf(favouriteMusic.getId()));
                favouriteIds.remove(favouriteMusic.getId());
            } else {
                favouriteIds.add(favouriteMusic.getId());
                audioModels.add(favouriteMusic);
            }
        } else {
            favouriteIds = new ArrayList<>();
            favouriteIds.add(favouriteMusic.getId());
            audioModels.add(favouriteMusic);
        }
        editor.putString("local_fav_ids", new Gson().toJson(favouriteIds));
        editor.putString("local_fav", new Gson().toJson(audioModels));
        editor.apply();

    }

    /**
     * Compares ids with == and stops at the first match; the download is appended only when no
     * stored entry shares its id.
     */
    public void addDownload(MyDownload download) {
        List<MyDownload> downloads = getDownloadList();
        if (!downloads.isEmpty()) {
            boolean isDownloadExist = false;
            for (int i = 0; i < downloads.size(); i++) {
                isDownloadExist = downloads.get(i).getId() == download.getId();
                if (isDownloadExist) {
                    break;
                }
            }

            if (!isDownloadExist) {
                downloads.add(download);
            }

        } else {
            downloads.add(download);
        }

        saveStringValue("my_downloads", new Gson().toJson(downloads));
    }

    /**
     * Replaces every entry with the same id. On an empty list the download is added, but on a
     * non-empty list with no match nothing is added.
     */
    public void updateDownload(MyDownload download) {
        List<MyDownload> downloads = getDownloadList();
        if (downloads.isEmpty()) {
            downloads.add(download);
        } else {
            for (int i = 0; i < downloads.size(); i++) {
                if (downloads.get(i).getId() == download.getId()) {
                    downloads.set(i, download);
                }
            }
        }
        saveStringValue("my_downloads", new Gson().toJson(downloads));
    }

    /**
     * Starts from an empty list, so a missing or empty value returns an empty, modifiable list.
     */
    public List<MyDownload> getDownloadList() {
        String downloads = getStringValue("my_downloads");
        List<MyDownload> downloadlist = new ArrayList<>();
        if (downloads != null && !downloads.isEmpty()) {
            downloadlist = new Gson().fromJson(downloads, new TypeToken<List<MyDownload>>() {
            }.getType());
        }
        return downloadlist;
    }

    /**
     * Removes entries whose id equals the given one, compared with ==, and saves the result even
     * when nothing matched.
     */
    public void deleteMyDownload(MyDownload download) {
        List<MyDownload> downloads = getDownloadList();

        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).getId() == download.getId()) {
                downloads.remove(downloads.get(i));
            }
        }

        saveStringValue("my_downloads", new Gson().toJson(downloads));
    }
}
