/*
 * Lists VideoFiles as rows with a thumbnail, name, folder, duration and size, plus one native ad
 * row at index 1. updateVideos copies the list and inserts a null at index 1; getItemViewType
 * turns that null into type 0, built as VideoAdsViewHolder, which binds nothing. Each ItemHolder
 * fills a HashMap of details while binding, and the detail button hands that map to the OnClick
 * listener. A row tap records the video as recent, stores the whole list as JSON under "playList"
 * in SessionManager and opens VideoPlayerActivity with the video's path.
 */
package com.mellelio.creditscore.app.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ItemSmallNativeBinding;
import com.velsarix.creditscore.app.databinding.ItemVideoVideoBinding;
import com.mellelio.creditscore.app.activity.VideoPlayerActivity;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.VideoFiles;

import java.io.File;
import java.sql.Date;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

public class VideoVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before the detail button is tapped, since onDetailClick is called without a null
     * check.
     */
    public OnClick onClick;
    /**
     * Videos plus the null ad marker at index 1; filled only through updateVideos.
     */
    ArrayList<VideoFiles> videosAdapterList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VideoAdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_native, parent, false));
        }

        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.setItems(position);
        }
        if (holder instanceof VideoAdsViewHolder) {
            VideoAdsViewHolder h = (VideoAdsViewHolder) holder;
            h.setItems(position);
        }
    }

    @Override
    public int getItemCount() {
        return videosAdapterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the ad slot; every real video is type 1.
        if (videosAdapterList.get(position) == null) {
            return 0;
        }
        return 1;
    }

    /**
     * Copies into the adapter's own list, so the caller's list is not changed by the inserted
     * null. With a single video the ad lands last, at index 1.
     */
    public void updateVideos(ArrayList<VideoFiles> videosList) {
        videosAdapterList.clear();
        videosAdapterList.addAll(videosList);
        // a null entry at position 1 marks the native ad slot
        if (videosAdapterList.size() > 0)
            videosAdapterList.add(1, null);
        notifyDataSetChanged();
    }

    /**
     * Static, and also created by VideoFolderAdapter for its ad slot; setItems does nothing, so
     * the ad view stays as inflated.
     */
    public static class VideoAdsViewHolder extends RecyclerView.ViewHolder {

        ItemSmallNativeBinding itemSmallNativeBinding;

        public VideoAdsViewHolder(@NonNull View itemView) {
            super(itemView);
            itemSmallNativeBinding = DataBindingUtil.bind(itemView);
        }

        public void setItems(int position) {
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        ItemVideoVideoBinding binding;
        /**
         * Per-holder fields rewritten on each bind; only duration starts with a value.
         */
        String date, path, width, height,folder,duration="";
        double size = 0;
        /**
         * One map per holder, reused across binds: each bind overwrites the same keys, so the map
         * the detail click sends describes the last video bound to this holder.
         */
        HashMap<String, Object> hashMap = new HashMap<>();
        SessionManager sessionManager;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            sessionManager = new SessionManager(itemView.getContext());
        }

        /**
         * The click handlers capture position, so the row tap reads the list at that index when
         * tapped.
         */
        public void setItems(int position) {
            VideoFiles videoFiles = videosAdapterList.get(position);
            setAllData(videoFiles, position);
            binding.imgDetail.setOnClickListener(view -> {
                onClick.onDetailClick(hashMap);
            });

            binding.getRoot().setOnClickListener(view -> {
                // The recent entry and the "playList" JSON are saved before the activity starts;
                // the JSON also holds the null ad entry.
                sessionManager.savevideoToRecent(videoFiles);
                Intent intent = new Intent(itemView.getContext(), VideoPlayerActivity.class);
                intent.putExtra("path", videosAdapterList.get(position).getPath());
                sessionManager.saveStringValue("playList",new Gson().toJson(videosAdapterList));
                itemView.getContext().startActivity(intent);
            });
        }

        private void setAllData(VideoFiles videoFiles, int position) {
            // Glide loads the thumbnail straight from the file path.
            Glide.with(itemView.getContext()).load(videosAdapterList.get(position).getPath()).into(binding.img);

            binding.tvName.setText("" + videoFiles.getFileName());


            // The folder label is the name of the file's parent directory; for "/sd/Movies/a.mp4"
            // it is "Movies".
            binding.tvFolderName.setText(new File(videoFiles.getPath()).getParentFile().getName());
            folder=new File(videoFiles.getPath()).getParentFile().getName();

            hashMap.put("videoFolder", folder);

            setTime(videoFiles);

            setSize(videoFiles);

            setDate(videoFiles);

            path = videoFiles.getPath();
            width = videoFiles.getWidth() + " px";
            height = videoFiles.getHeight() + " px";

            hashMap.put("videoPath", path);
            hashMap.put("videoWidth", width);
            hashMap.put("videoHeight", height);

        }

        private void setDate(VideoFiles videoFiles) {
            // The value is read as seconds and multiplied by 1000 for Date; it must parse as a
            // long, or Long.parseLong throws NumberFormatException.
            long timestamp = Long.parseLong(videoFiles.getDateAdded()) * 1000L;
            Date date = new Date(timestamp);
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // Formatted in the fixed Asia/Calcutta zone rather than the device zone, as dd/MM/yyyy
            // HH:mm:ss.
            dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            String dateText = dateFormat.format(date);
            this.date = dateText;
            hashMap.put("videoDate", dateText);

        }

        private void setSize(VideoFiles videoFiles) {
            // With no size, tvSize is cleared and the map gets 0, as on a new holder.
            if (videoFiles.getSize() == null) {
                size = 0;
                binding.tvSize.setText("");
                hashMap.put("videoSize", size);
                return;
            }
            DecimalFormat f = new DecimalFormat("0.00");
            // Above 1,000,000,000 the raw value is divided by 1e9 and shown as Gb, else by 1e6 as
            // Mb: "1500000000" shows "1.50 Gb", "2500000" shows "2.50 Mb". The map stores the
            // divided number, not the raw value.
            if (Double.parseDouble(videoFiles.getSize()) > 1000000000) {
                size = Double.parseDouble(videoFiles.getSize()) / 1000000000;
                binding.tvSize.setText(f.format(size) + " Gb");
            } else {
                size = Double.parseDouble(videoFiles.getSize()) / 1000000;
                binding.tvSize.setText(f.format(size) + " Mb");
            }

            hashMap.put("videoSize", size);
        }

        private void setTime(VideoFiles videoFiles) {

            if (videoFiles.getDuration() != null) {
                // Parsed as milliseconds and split into whole minutes and seconds: "125000" is 125
                // s, so 2 min 5 s, shown "02:05". Minutes are not capped at 60, so "3725000" shows
                // "62:05".
                float playerDurations = Float.parseFloat(videoFiles.getDuration());
                playerDurations = playerDurations / 1000;

                int minutes = (int) (playerDurations / 60);

                int seconds = (int) playerDurations - (minutes * 60);

                // Each part under 10 gets a leading zero; the four branches cover every mix of
                // padded and unpadded parts.
                if (seconds < 10) {
                    String sec = "0" + seconds;
                    if (minutes < 10) {

                        String minute = "0" + minutes;

                        binding.tvDuration.setText(minute + ":" + sec);
                        duration=minute+":"+sec;
                    } else {

                        binding.tvDuration.setText(minutes + ":" + sec);
                        duration= minutes+":"+sec;
                    }

                } else {
                    if (minutes < 10) {

                        String minute = "0" + minutes;

                        binding.tvDuration.setText(minute + ":" + seconds);
                        duration=minute+":"+seconds;
                    } else {

                        binding.tvDuration.setText(minutes + ":" + seconds);
                        duration=minutes+":"+seconds;
                    }
                }

            } else {
                duration = "";
                binding.tvDuration.setText(duration);
            }

            // The same string shown in tvDuration goes into the detail map, empty when there is no
            // duration.
            hashMap.put("videoDuration", duration);

        }
    }

    /**
     * Listener for row actions; only onDetailClick is called in this adapter.
     */
    public interface OnClick {
        void onDeleteClick(String name);

        void onDetailClick(HashMap<String, Object> hashMap);
    }
}
