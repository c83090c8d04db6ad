/*
 * Turns a layout resource id and the tag on an inflated root view into the matching binding object
 * for 59 layouts, and answers the reverse lookup and variable-name queries that the data binding
 * library makes through DataBinderMapper. A static SparseIntArray first turns each R.layout id
 * into a dense local number from 1 to 59. getDataBinder switches on that number, checks the root
 * view's tag against the one expected string for that layout, and constructs the matching
 * BindingImpl. getLayoutId reads a tag-to-id HashMap, and convertBrIdToString reads a table of 10
 * variable names keyed 0 to 9; both tables sit in nested holder classes. Every table is filled
 * once in a static initializer and is only read after that.
 */
package com.velsarix.creditscore.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.creditscore.app.databinding.ActivityDownloadBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityLocalMusicByArtistBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityLocalSearchBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityMainBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityMusicsByAlbumBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityMusicsByFolderBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityMusicsByPlayListBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityOfflinePlayerBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivitySearchBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivitySplashBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityTracksBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityVideoFolderBindingImpl;
import com.velsarix.creditscore.app.databinding.ActivityVideoPlayerBindingImpl;
import com.velsarix.creditscore.app.databinding.BottomPlayerBindingImpl;
import com.velsarix.creditscore.app.databinding.BottomsheetDownloadBindingImpl;
import com.velsarix.creditscore.app.databinding.BottomsheetDownloadUrlBindingImpl;
import com.velsarix.creditscore.app.databinding.DailogRenamePlayListBindingImpl;
import com.velsarix.creditscore.app.databinding.DialogDownloadRenameBindingImpl;
import com.velsarix.creditscore.app.databinding.DialogPlayListsBindingImpl;
import com.velsarix.creditscore.app.databinding.DialogPlaylistOptionBindingImpl;
import com.velsarix.creditscore.app.databinding.DialogSimpleBindingImpl;
import com.velsarix.creditscore.app.databinding.DialogVideoTracksBindingImpl;
import com.velsarix.creditscore.app.databinding.DilogDeleteBindingImpl;
import com.velsarix.creditscore.app.databinding.DilogSpeedBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentAlbumsBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentArtistBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentFoldersBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentLocalFavouriteBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentOfflineBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentOfflineSoundListBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentPlayListBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentSettingBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentTracksBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentVideoFolderBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentVideoRecentBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentVideoVideoBindingImpl;
import com.velsarix.creditscore.app.databinding.FragmentVideosBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemAddToPlayListBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemDownloadsBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemDropDownBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemLocalAlbumBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemLocalArtistBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemLocalFolderBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemMenuDropDownBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemPlayListBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemPlayListSmallBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemSmallNativeBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemSpinnerBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemTracksBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemVideoFolderBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemVideoTracksBindingImpl;
import com.velsarix.creditscore.app.databinding.ItemVideoVideoBindingImpl;
import com.velsarix.creditscore.app.databinding.LoaderLayoutBindingImpl;
import com.velsarix.creditscore.app.databinding.LoaderLayoutOfflineBindingImpl;
import com.velsarix.creditscore.app.databinding.LoutCostomVideoControllerBindingImpl;
import com.velsarix.creditscore.app.databinding.LoutVideoDetailBindingImpl;
import com.velsarix.creditscore.app.databinding.NoDataFoundLayoutBindingImpl;
import com.velsarix.creditscore.app.databinding.NoPlaylistLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so separate instances answer identically; all lookups go through the
 * static tables below. The tag strings appear in three places: the case bodies of the single-view
 * getDataBinder, InnerLayoutIdLookup, and the exception messages. Adding, renaming or removing a
 * layout means changing the LAYOUT constant, the INTERNAL_LAYOUT_ID_LOOKUP entry, the switch case
 * and the InnerLayoutIdLookup entry together, or the two directions of lookup will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as an unknown layout. A constant set to 0 would make its
   * layout impossible to bind.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOAD = 1;

  private static final int LAYOUT_ACTIVITYLOCALMUSICBYARTIST = 2;

  private static final int LAYOUT_ACTIVITYLOCALSEARCH = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMUSICSBYALBUM = 5;

  private static final int LAYOUT_ACTIVITYMUSICSBYFOLDER = 6;

  private static final int LAYOUT_ACTIVITYMUSICSBYPLAYLIST = 7;

  private static final int LAYOUT_ACTIVITYOFFLINEPLAYER = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTRACKS = 11;

  private static final int LAYOUT_ACTIVITYVIDEOFOLDER = 12;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 13;

  private static final int LAYOUT_BOTTOMPLAYER = 14;

  private static final int LAYOUT_BOTTOMSHEETDOWNLOAD = 15;

  private static final int LAYOUT_BOTTOMSHEETDOWNLOADURL = 16;

  private static final int LAYOUT_DAILOGRENAMEPLAYLIST = 17;

  private static final int LAYOUT_DIALOGDOWNLOADRENAME = 18;

  /**
   * This constant is declared before LAYOUT_DIALOGPLAYLISTS but holds the larger value, 20 against
   * 19. Only the values matter: the switch and the lookup table use them, and declaration order
   * has no effect. Each value must stay unique, because two equal constants would make the switch
   * fail to compile.
   */
  private static final int LAYOUT_DIALOGPLAYLISTOPTION = 20;

  private static final int LAYOUT_DIALOGPLAYLISTS = 19;

  private static final int LAYOUT_DIALOGSIMPLE = 21;

  private static final int LAYOUT_DIALOGVIDEOTRACKS = 22;

  private static final int LAYOUT_DILOGDELETE = 23;

  private static final int LAYOUT_DILOGSPEED = 24;

  private static final int LAYOUT_FRAGMENTALBUMS = 25;

  private static final int LAYOUT_FRAGMENTARTIST = 26;

  private static final int LAYOUT_FRAGMENTFOLDERS = 27;

  private static final int LAYOUT_FRAGMENTLOCALFAVOURITE = 28;

  private static final int LAYOUT_FRAGMENTOFFLINE = 29;

  private static final int LAYOUT_FRAGMENTOFFLINESOUNDLIST = 30;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 31;

  private static final int LAYOUT_FRAGMENTSETTING = 32;

  private static final int LAYOUT_FRAGMENTTRACKS = 33;

  private static final int LAYOUT_FRAGMENTVIDEOFOLDER = 34;

  private static final int LAYOUT_FRAGMENTVIDEORECENT = 35;

  /**
   * Holds 37 while LAYOUT_FRAGMENTVIDEOVIDEO, declared after it, holds 36. As with the dialog pair
   * above, only the values count, and they must stay distinct and above 0.
   */
  private static final int LAYOUT_FRAGMENTVIDEOS = 37;

  private static final int LAYOUT_FRAGMENTVIDEOVIDEO = 36;

  private static final int LAYOUT_ITEMADDTOPLAYLIST = 38;

  private static final int LAYOUT_ITEMDOWNLOADS = 39;

  private static final int LAYOUT_ITEMDROPDOWN = 40;

  private static final int LAYOUT_ITEMLOCALALBUM = 41;

  private static final int LAYOUT_ITEMLOCALARTIST = 42;

  private static final int LAYOUT_ITEMLOCALFOLDER = 43;

  private static final int LAYOUT_ITEMLOCALSONG = 44;

  private static final int LAYOUT_ITEMMENUDROPDOWN = 45;

  private static final int LAYOUT_ITEMPLAYLIST = 46;

  private static final int LAYOUT_ITEMPLAYLISTSMALL = 47;

  private static final int LAYOUT_ITEMSMALLNATIVE = 48;

  private static final int LAYOUT_ITEMSPINNER = 49;

  private static final int LAYOUT_ITEMTRACKS = 50;

  private static final int LAYOUT_ITEMVIDEOFOLDER = 51;

  private static final int LAYOUT_ITEMVIDEOTRACKS = 52;

  private static final int LAYOUT_ITEMVIDEOVIDEO = 53;

  private static final int LAYOUT_LOADERLAYOUT = 54;

  private static final int LAYOUT_LOADERLAYOUTOFFLINE = 55;

  private static final int LAYOUT_LOUTCOSTOMVIDEOCONTROLLER = 56;

  private static final int LAYOUT_LOUTVIDEODETAIL = 57;

  private static final int LAYOUT_NODATAFOUNDLAYOUT = 58;

  /**
   * The highest local number, 59, equals the number of layouts. The constants cover 1 to 59 with
   * no gap and no repeat, which the sized tables below match.
   */
  private static final int LAYOUT_NOPLAYLISTLAYOUT = 59;

  /**
   * Maps each R.layout resource id (the key) to the local LAYOUT number (the value). The initial
   * capacity of 59 matches the 59 entries put in the static block, so no growth is needed while
   * filling it. Resource ids are large and scattered, and this map turns them into small values
   * the switch can branch on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once, when the class is initialized, so the lookup is full before any getDataBinder
    // call can read it. Each LAYOUT constant is paired with exactly one R.layout id here; a layout
    // left out of this block makes getDataBinder return null for it even when a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_local_music_by_artist, LAYOUT_ACTIVITYLOCALMUSICBYARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_local_search, LAYOUT_ACTIVITYLOCALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_musics_by_album, LAYOUT_ACTIVITYMUSICSBYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_musics_by_folder, LAYOUT_ACTIVITYMUSICSBYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_musics_by_play_list, LAYOUT_ACTIVITYMUSICSBYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_offline_player, LAYOUT_ACTIVITYOFFLINEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_tracks, LAYOUT_ACTIVITYTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_video_folder, LAYOUT_ACTIVITYVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.bottom_player, LAYOUT_BOTTOMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.bottomsheet_download, LAYOUT_BOTTOMSHEETDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.bottomsheet_download_url, LAYOUT_BOTTOMSHEETDOWNLOADURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dailog_rename_play_list, LAYOUT_DAILOGRENAMEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dialog_download_rename, LAYOUT_DIALOGDOWNLOADRENAME);
    // These two entries are listed in tag-name order, not by value: dialog_play_lists gets 19 and
    // dialog_playlist_option gets 20. Order inside a SparseIntArray does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dialog_play_lists, LAYOUT_DIALOGPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dialog_playlist_option, LAYOUT_DIALOGPLAYLISTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dialog_video_tracks, LAYOUT_DIALOGVIDEOTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dilog_delete, LAYOUT_DILOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.dilog_speed, LAYOUT_DILOGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_albums, LAYOUT_FRAGMENTALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_folders, LAYOUT_FRAGMENTFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_local_favourite, LAYOUT_FRAGMENTLOCALFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_offline_sound_list, LAYOUT_FRAGMENTOFFLINESOUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_play_list, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_tracks, LAYOUT_FRAGMENTTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_video_folder, LAYOUT_FRAGMENTVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_video_recent, LAYOUT_FRAGMENTVIDEORECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_video_video, LAYOUT_FRAGMENTVIDEOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_add_to_play_list, LAYOUT_ITEMADDTOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_downloads, LAYOUT_ITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_drop_down, LAYOUT_ITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_local_album, LAYOUT_ITEMLOCALALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_local_artist, LAYOUT_ITEMLOCALARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_local_folder, LAYOUT_ITEMLOCALFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_local_song, LAYOUT_ITEMLOCALSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_menu_drop_down, LAYOUT_ITEMMENUDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_play_list, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_play_list_small, LAYOUT_ITEMPLAYLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_small_native, LAYOUT_ITEMSMALLNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_tracks, LAYOUT_ITEMTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_video_folder, LAYOUT_ITEMVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_video_tracks, LAYOUT_ITEMVIDEOTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.item_video_video, LAYOUT_ITEMVIDEOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.loader_layout, LAYOUT_LOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.loader_layout_offline, LAYOUT_LOADERLAYOUTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.lout_costom_video_controller, LAYOUT_LOUTCOSTOMVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.lout_video_detail, LAYOUT_LOUTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.no_data_found_layout, LAYOUT_NODATAFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velsarix.creditscore.app.R.layout.no_playlist_layout, LAYOUT_NOPLAYLISTLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. It returns null for a layout this class does
   * not know. For a known layout it throws if the view's tag is missing or does not match.
   * Otherwise it returns a new BindingImpl built from the given component and view, and no
   * instance is cached or reused between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.activity_main yields 4 (LAYOUT_ACTIVITYMAIN), and any id not
    // put in the static block yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result counts as a known layout. The 0 default for missing keys skips
    // straight to the final return null, and in that case the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. For each layout there is exactly one
      // accepted value, a String of the form "layout/<name>_0".
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before the switch runs. A tag that is
      // present but wrong fails with IllegalArgumentException inside each case, so callers can
      // tell the two failures apart by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and otherwise throws, so a known layout never leaves
      // this switch normally. The trailing return null is reached only when the lookup gives 0.
      switch(localizedLayoutId) {
        // Every case follows the same three steps: compare the tag to a literal, construct the
        // BindingImpl on a match, and throw otherwise. The constructor receives the caller's
        // component and the root view unchanged.
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          // Putting the literal first calls String.equals on the literal, so the test is exact and
          // case-sensitive and also works for a tag that is not a String. Such a tag simply fails
          // the match. For example, "Layout/activity_download_0" or "layout/activity_download_1"
          // would both throw below.
          if("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          // The message joins the received tag through string concatenation, which uses the tag's
          // toString, so a non-String tag appears in the message in whatever form its class
          // prints.
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMUSICBYARTIST: {
          if("layout/activity_local_music_by_artist_0".equals(tag)) {
            return new ActivityLocalMusicByArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_music_by_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSEARCH: {
          if("layout/activity_local_search_0".equals(tag)) {
            return new ActivityLocalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_search is invalid. Received: " + tag);
        }
        // The local number 4 comes from the lookup table for R.layout.activity_main. Only a root
        // view tagged "layout/activity_main_0" produces an ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSBYALBUM: {
          if("layout/activity_musics_by_album_0".equals(tag)) {
            return new ActivityMusicsByAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_musics_by_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSBYFOLDER: {
          if("layout/activity_musics_by_folder_0".equals(tag)) {
            return new ActivityMusicsByFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_musics_by_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSBYPLAYLIST: {
          if("layout/activity_musics_by_play_list_0".equals(tag)) {
            return new ActivityMusicsByPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_musics_by_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEPLAYER: {
          if("layout/activity_offline_player_0".equals(tag)) {
            return new ActivityOfflinePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKS: {
          if("layout/activity_tracks_0".equals(tag)) {
            return new ActivityTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFOLDER: {
          if("layout/activity_video_folder_0".equals(tag)) {
            return new ActivityVideoFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPLAYER: {
          if("layout/bottom_player_0".equals(tag)) {
            return new BottomPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_player is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDOWNLOAD: {
          if("layout/bottomsheet_download_0".equals(tag)) {
            return new BottomsheetDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_download is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDOWNLOADURL: {
          if("layout/bottomsheet_download_url_0".equals(tag)) {
            return new BottomsheetDownloadUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_download_url is invalid. Received: " + tag);
        }
        // The layout name and tag are written dailog_rename_play_list, and this spelling must
        // match the tag on the inflated view character for character.
        case  LAYOUT_DAILOGRENAMEPLAYLIST: {
          if("layout/dailog_rename_play_list_0".equals(tag)) {
            return new DailogRenamePlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_rename_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADRENAME: {
          if("layout/dialog_download_rename_0".equals(tag)) {
            return new DialogDownloadRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_rename is invalid. Received: " + tag);
        }
        // The cases follow the order in which the constants are declared, not their values; this
        // case handles 19 and the next one handles 20. A switch matches on value, so reordering
        // cases changes nothing.
        case  LAYOUT_DIALOGPLAYLISTS: {
          if("layout/dialog_play_lists_0".equals(tag)) {
            return new DialogPlayListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYLISTOPTION: {
          if("layout/dialog_playlist_option_0".equals(tag)) {
            return new DialogPlaylistOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playlist_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if("layout/dialog_simple_0".equals(tag)) {
            return new DialogSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTRACKS: {
          if("layout/dialog_video_tracks_0".equals(tag)) {
            return new DialogVideoTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_tracks is invalid. Received: " + tag);
        }
        // The dilog_delete and dilog_speed cases use these names as written in the layout tags. A
        // tag spelled any other way is rejected with IllegalArgumentException.
        case  LAYOUT_DILOGDELETE: {
          if("layout/dilog_delete_0".equals(tag)) {
            return new DilogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGSPEED: {
          if("layout/dilog_speed_0".equals(tag)) {
            return new DilogSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMS: {
          if("layout/fragment_albums_0".equals(tag)) {
            return new FragmentAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERS: {
          if("layout/fragment_folders_0".equals(tag)) {
            return new FragmentFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALFAVOURITE: {
          if("layout/fragment_local_favourite_0".equals(tag)) {
            return new FragmentLocalFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINESOUNDLIST: {
          if("layout/fragment_offline_sound_list_0".equals(tag)) {
            return new FragmentOfflineSoundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_sound_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if("layout/fragment_play_list_0".equals(tag)) {
            return new FragmentPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKS: {
          if("layout/fragment_tracks_0".equals(tag)) {
            return new FragmentTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFOLDER: {
          if("layout/fragment_video_folder_0".equals(tag)) {
            return new FragmentVideoFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECENT: {
          if("layout/fragment_video_recent_0".equals(tag)) {
            return new FragmentVideoRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_recent is invalid. Received: " + tag);
        }
        // Handles local number 36. The following case handles 37, matching the swapped declaration
        // order of the two fragment video constants above.
        case  LAYOUT_FRAGMENTVIDEOVIDEO: {
          if("layout/fragment_video_video_0".equals(tag)) {
            return new FragmentVideoVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDTOPLAYLIST: {
          if("layout/item_add_to_play_list_0".equals(tag)) {
            return new ItemAddToPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_to_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADS: {
          if("layout/item_downloads_0".equals(tag)) {
            return new ItemDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWN: {
          if("layout/item_drop_down_0".equals(tag)) {
            return new ItemDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALALBUM: {
          if("layout/item_local_album_0".equals(tag)) {
            return new ItemLocalAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALARTIST: {
          if("layout/item_local_artist_0".equals(tag)) {
            return new ItemLocalArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALFOLDER: {
          if("layout/item_local_folder_0".equals(tag)) {
            return new ItemLocalFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALSONG: {
          if("layout/item_local_song_0".equals(tag)) {
            return new ItemLocalSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUDROPDOWN: {
          if("layout/item_menu_drop_down_0".equals(tag)) {
            return new ItemMenuDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if("layout/item_play_list_0".equals(tag)) {
            return new ItemPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTSMALL: {
          if("layout/item_play_list_small_0".equals(tag)) {
            return new ItemPlayListSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_list_small is invalid. Received: " + tag);
        }
        // Same pattern as every other case: a match on "layout/item_small_native_0" builds
        // ItemSmallNativeBindingImpl, and anything else throws with the received tag in the
        // message.
        case  LAYOUT_ITEMSMALLNATIVE: {
          if("layout/item_small_native_0".equals(tag)) {
            return new ItemSmallNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNER: {
          if("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKS: {
          if("layout/item_tracks_0".equals(tag)) {
            return new ItemTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFOLDER: {
          if("layout/item_video_folder_0".equals(tag)) {
            return new ItemVideoFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTRACKS: {
          if("layout/item_video_tracks_0".equals(tag)) {
            return new ItemVideoTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOVIDEO: {
          if("layout/item_video_video_0".equals(tag)) {
            return new ItemVideoVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLAYOUT: {
          if("layout/loader_layout_0".equals(tag)) {
            return new LoaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLAYOUTOFFLINE: {
          if("layout/loader_layout_offline_0".equals(tag)) {
            return new LoaderLayoutOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_layout_offline is invalid. Received: " + tag);
        }
        // The lout_costom_video_controller name is used exactly as written, in the tag literal, in
        // the message, and in the key in InnerLayoutIdLookup.
        case  LAYOUT_LOUTCOSTOMVIDEOCONTROLLER: {
          if("layout/lout_costom_video_controller_0".equals(tag)) {
            return new LoutCostomVideoControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_costom_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTVIDEODETAIL: {
          if("layout/lout_video_detail_0".equals(tag)) {
            return new LoutVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATAFOUNDLAYOUT: {
          if("layout/no_data_found_layout_0".equals(tag)) {
            return new NoDataFoundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_found_layout is invalid. Received: " + tag);
        }
        // This is the last case, for local number 59, the highest value. A layout added later
        // needs a new constant above 59 and its own case here.
        case  LAYOUT_NOPLAYLISTLAYOUT: {
          if("layout/no_playlist_layout_0".equals(tag)) {
            return new NoPlaylistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_playlist_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It applies the same known-layout and
   * tag-presence checks as the single-view form, using the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup, so views[0] below is always in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any other views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first view has no tag throws
        // RuntimeException, so this check runs even though no binding follows.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. A known layout whose first view carries a tag therefore leaves
      // the switch and returns null, like an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id. It returns 0 both for a null
   * tag and for a tag that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checks for null before the HashMap lookup, so a null tag never becomes a map key and always
    // maps to 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_main_0" gives R.layout.activity_main. A string without the
    // exact "_0" suffix, or with other letter case, is not in the map and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing the Integer, because a missing key returns null and unboxing
    // it would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding variable id to its name using InnerBrLookup. The value is returned as
   * read, with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So 4 gives "offlinePlayerData", 0 gives
    // "_all", and 10 or a negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding a single further mapper from the androidx base
   * adapters package. The list and the mapper are created again each time and are not shared
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity is 1 because exactly one element is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Uses the fully qualified name because that class is also called DataBinderMapperImpl, and
    // the short name here already refers to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Its static block runs only when sKeys is first
   * accessed, so the table is built on the first convertBrIdToString call rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the 10 entries put below. The keys run from 0 to 9 with no gaps, each
     * mapped to one variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is mapped to "_all", the first key of the dense range, which convertBrIdToString
      // returns for 0 like any other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "isPlay");
      sKeys.put(2, "localAdapter");
      sKeys.put(3, "model");
      sKeys.put(4, "offlinePlayerData");
      sKeys.put(5, "playList");
      sKeys.put(6, "playerVisibility");
      sKeys.put(7, "simpleData");
      sKeys.put(8, "type");
      // The highest key is 9 ("viewModel"). A new variable needs the next free id, 10, and a
      // matching put here.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId. It is initialized on first
   * access, like InnerBrLookup. Its keys must match the literals tested in getDataBinder exactly,
   * or a tag accepted there would get 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 59 entries, one per layout, keyed by the full tag string including the "layout/"
     * prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each line pairs a tag with the same R.layout id that the static block of the outer class
      // maps to a local number. Together they let a tag lead to an id and an id lead to a binding.
      sKeys.put("layout/activity_download_0", com.velsarix.creditscore.app.R.layout.activity_download);
      sKeys.put("layout/activity_local_music_by_artist_0", com.velsarix.creditscore.app.R.layout.activity_local_music_by_artist);
      sKeys.put("layout/activity_local_search_0", com.velsarix.creditscore.app.R.layout.activity_local_search);
      sKeys.put("layout/activity_main_0", com.velsarix.creditscore.app.R.layout.activity_main);
      sKeys.put("layout/activity_musics_by_album_0", com.velsarix.creditscore.app.R.layout.activity_musics_by_album);
      sKeys.put("layout/activity_musics_by_folder_0", com.velsarix.creditscore.app.R.layout.activity_musics_by_folder);
      sKeys.put("layout/activity_musics_by_play_list_0", com.velsarix.creditscore.app.R.layout.activity_musics_by_play_list);
      sKeys.put("layout/activity_offline_player_0", com.velsarix.creditscore.app.R.layout.activity_offline_player);
      sKeys.put("layout/activity_search_0", com.velsarix.creditscore.app.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.velsarix.creditscore.app.R.layout.activity_splash);
      sKeys.put("layout/activity_tracks_0", com.velsarix.creditscore.app.R.layout.activity_tracks);
      sKeys.put("layout/activity_video_folder_0", com.velsarix.creditscore.app.R.layout.activity_video_folder);
      sKeys.put("layout/activity_video_player_0", com.velsarix.creditscore.app.R.layout.activity_video_player);
      sKeys.put("layout/bottom_player_0", com.velsarix.creditscore.app.R.layout.bottom_player);
      sKeys.put("layout/bottomsheet_download_0", com.velsarix.creditscore.app.R.layout.bottomsheet_download);
      sKeys.put("layout/bottomsheet_download_url_0", com.velsarix.creditscore.app.R.layout.bottomsheet_download_url);
      sKeys.put("layout/dailog_rename_play_list_0", com.velsarix.creditscore.app.R.layout.dailog_rename_play_list);
      sKeys.put("layout/dialog_download_rename_0", com.velsarix.creditscore.app.R.layout.dialog_download_rename);
      // Listed in tag-name order, dialog_play_lists before dialog_playlist_option, which matches
      // the order of the outer lookup table; a HashMap does not depend on insertion order.
      sKeys.put("layout/dialog_play_lists_0", com.velsarix.creditscore.app.R.layout.dialog_play_lists);
      sKeys.put("layout/dialog_playlist_option_0", com.velsarix.creditscore.app.R.layout.dialog_playlist_option);
      sKeys.put("layout/dialog_simple_0", com.velsarix.creditscore.app.R.layout.dialog_simple);
      sKeys.put("layout/dialog_video_tracks_0", com.velsarix.creditscore.app.R.layout.dialog_video_tracks);
      sKeys.put("layout/dilog_delete_0", com.velsarix.creditscore.app.R.layout.dilog_delete);
      sKeys.put("layout/dilog_speed_0", com.velsarix.creditscore.app.R.layout.dilog_speed);
      sKeys.put("layout/fragment_albums_0", com.velsarix.creditscore.app.R.layout.fragment_albums);
      sKeys.put("layout/fragment_artist_0", com.velsarix.creditscore.app.R.layout.fragment_artist);
      sKeys.put("layout/fragment_folders_0", com.velsarix.creditscore.app.R.layout.fragment_folders);
      sKeys.put("layout/fragment_local_favourite_0", com.velsarix.creditscore.app.R.layout.fragment_local_favourite);
      sKeys.put("layout/fragment_offline_0", com.velsarix.creditscore.app.R.layout.fragment_offline);
      sKeys.put("layout/fragment_offline_sound_list_0", com.velsarix.creditscore.app.R.layout.fragment_offline_sound_list);
      sKeys.put("layout/fragment_play_list_0", com.velsarix.creditscore.app.R.layout.fragment_play_list);
      sKeys.put("layout/fragment_setting_0", com.velsarix.creditscore.app.R.layout.fragment_setting);
      sKeys.put("layout/fragment_tracks_0", com.velsarix.creditscore.app.R.layout.fragment_tracks);
      sKeys.put("layout/fragment_video_folder_0", com.velsarix.creditscore.app.R.layout.fragment_video_folder);
      sKeys.put("layout/fragment_video_recent_0", com.velsarix.creditscore.app.R.layout.fragment_video_recent);
      sKeys.put("layout/fragment_video_video_0", com.velsarix.creditscore.app.R.layout.fragment_video_video);
      sKeys.put("layout/fragment_videos_0", com.velsarix.creditscore.app.R.layout.fragment_videos);
      sKeys.put("layout/item_add_to_play_list_0", com.velsarix.creditscore.app.R.layout.item_add_to_play_list);
      sKeys.put("layout/item_downloads_0", com.velsarix.creditscore.app.R.layout.item_downloads);
      sKeys.put("layout/item_drop_down_0", com.velsarix.creditscore.app.R.layout.item_drop_down);
      sKeys.put("layout/item_local_album_0", com.velsarix.creditscore.app.R.layout.item_local_album);
      sKeys.put("layout/item_local_artist_0", com.velsarix.creditscore.app.R.layout.item_local_artist);
      sKeys.put("layout/item_local_folder_0", com.velsarix.creditscore.app.R.layout.item_local_folder);
      sKeys.put("layout/item_local_song_0", com.velsarix.creditscore.app.R.layout.item_local_song);
      sKeys.put("layout/item_menu_drop_down_0", com.velsarix.creditscore.app.R.layout.item_menu_drop_down);
      sKeys.put("layout/item_play_list_0", com.velsarix.creditscore.app.R.layout.item_play_list);
      sKeys.put("layout/item_play_list_small_0", com.velsarix.creditscore.app.R.layout.item_play_list_small);
      sKeys.put("layout/item_small_native_0", com.velsarix.creditscore.app.R.layout.item_small_native);
      sKeys.put("layout/item_spinner_0", com.velsarix.creditscore.app.R.layout.item_spinner);
      sKeys.put("layout/item_tracks_0", com.velsarix.creditscore.app.R.layout.item_tracks);
      sKeys.put("layout/item_video_folder_0", com.velsarix.creditscore.app.R.layout.item_video_folder);
      sKeys.put("layout/item_video_tracks_0", com.velsarix.creditscore.app.R.layout.item_video_tracks);
      sKeys.put("layout/item_video_video_0", com.velsarix.creditscore.app.R.layout.item_video_video);
      sKeys.put("layout/loader_layout_0", com.velsarix.creditscore.app.R.layout.loader_layout);
      sKeys.put("layout/loader_layout_offline_0", com.velsarix.creditscore.app.R.layout.loader_layout_offline);
      sKeys.put("layout/lout_costom_video_controller_0", com.velsarix.creditscore.app.R.layout.lout_costom_video_controller);
      sKeys.put("layout/lout_video_detail_0", com.velsarix.creditscore.app.R.layout.lout_video_detail);
      sKeys.put("layout/no_data_found_layout_0", com.velsarix.creditscore.app.R.layout.no_data_found_layout);
      // Last of the 59 puts. A layout added later needs a matching entry here as well as the
      // constant, the outer lookup entry and the switch case.
      sKeys.put("layout/no_playlist_layout_0", com.velsarix.creditscore.app.R.layout.no_playlist_layout);
    }
  }
}
