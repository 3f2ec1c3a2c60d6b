/*
 * Reads image rows from MediaStore in onCreate, groups them into albums, and fills a four-column
 * grid from the selected album. loadAlbums fills the albums list, and the popup's AlbumAdapter
 * reads it, with popup positions indexing it directly. shownItems holds the chosen album's items
 * and backs MediaAdapter; showAlbum replaces its contents and notifies the adapter. A tap on a
 * grid cell ends the activity through onMediaClick, with that one image as the result.
 */
package com.ixdavo.media.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.media.Matisse;
import com.ixdavo.media.R;
import com.ixdavo.media.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片选择界面
 * Lists the device's images, newest first, in a grid; the title opens the album list (all
 * images, then one album per folder). Tapping an image returns it to the caller (see
 * Matisse.obtainPathResult); closing returns nothing.
 */
public class SelectImageActivity extends AppCompatActivity {

    /**
     * Intent extras read in onCreate: a string list of MIME types, and a flag that applies them as
     * a filter.
     */
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_SINGLE_MEDIA_TYPE = "extra_single_media_type";

    private static final int SPAN_COUNT = 4;

    /**
     * Index 0 is the album of all images; folder albums follow in the order their first image
     * appears.
     */
    private final List<Album> albums = new ArrayList<>();
    /**
     * MediaAdapter reads this list by position, so it must only change in showAlbum, followed by
     * notifyDataSetChanged.
     */
    private final List<MediaItem> shownItems = new ArrayList<>();
    private final GlideEngine imageEngine = new GlideEngine();
    private MediaAdapter mediaAdapter;
    private TextView tvAlbums;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);
        tvAlbums = findViewById(R.id.tv_albums);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.ll_albums).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlbums(v);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mediaAdapter = new MediaAdapter();
        recyclerView.setAdapter(mediaAdapter);

        // The query runs here on the main thread, so the albums exist before the first showAlbum
        // call.
        loadAlbums(getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES),
                getIntent().getBooleanExtra(EXTRA_SINGLE_MEDIA_TYPE, false));
        // loadAlbums always adds the all-images album first, so it is the one shown on open.
        showAlbum(albums.isEmpty() ? null : albums.get(0));
    }

    /**
     * 查询图片并按文件夹分组，第一组为全部图片
     * With a single media type only the chosen MIME types are listed, otherwise every image.
     */
    private void loadAlbums(List<String> mimeTypes, boolean singleMediaType) {
        String selection = null;
        String[] selectionArgs = null;
        // Two types such as image/jpeg and image/png give the selection "mime_type IN (?,?)", with
        // the types bound as arguments.
        if (singleMediaType && mimeTypes != null && !mimeTypes.isEmpty()) {
            StringBuilder sb = new StringBuilder(MediaStore.Images.Media.MIME_TYPE).append(" IN (");
            for (int i = 0; i < mimeTypes.size(); i++) {
                sb.append(i == 0 ? "?" : ",?");
            }
            selection = sb.append(")").toString();
            selectionArgs = mimeTypes.toArray(new String[0]);
        }
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Album all = new Album(getString(R.string.album_name_all));
        // LinkedHashMap keeps folders in first-seen order, and with newest-first rows the folder
        // holding the newest image comes first.
        Map<String, Album> buckets = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    // The same MediaItem object goes into both the all-images album and its
                    // folder; the content URI is built from _ID, and the DATA path is kept for the
                    // path result.
                    MediaItem item = new MediaItem(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), path);
                    all.items.add(item);
                    Album album = buckets.get(bucketId);
                    if (album == null) {
                        // A folder with an empty or null display name is labelled with its bucket
                        // id instead.
                        album = new Album(TextUtils.isEmpty(bucketName) ? String.valueOf(bucketId) : bucketName);
                        buckets.put(bucketId, album);
                    }
                    album.items.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        // Clearing first keeps a repeated call from duplicating albums.
        albums.clear();
        albums.add(all);
        albums.addAll(buckets.values());
    }

    private void showAlbum(Album album) {
        shownItems.clear();
        // A null album clears the grid but leaves the title unchanged; the empty view shows
        // whenever no items are listed.
        if (album != null) {
            shownItems.addAll(album.items);
            tvAlbums.setText(album.name);
        }
        mediaAdapter.notifyDataSetChanged();
        emptyView.setVisibility(shownItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showAlbums(View anchor) {
        final ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        // A new AlbumAdapter is built on each open, so counts and covers reflect the current
        // albums list.
        popup.setAdapter(new AlbumAdapter());
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showAlbum(albums.get(position));
                popup.dismiss();
            }
        });
        popup.show();
    }

    private void onMediaClick(MediaItem item) {
        // The result always holds exactly one URI and one path, at the same index in their lists.
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(item.uri);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(item.path);
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private static class MediaItem {
        final Uri uri;
        final String path;

        MediaItem(Uri uri, String path) {
            this.uri = uri;
            this.path = path;
        }
    }

    private static class Album {
        final String name;
        final List<MediaItem> items = new ArrayList<>();

        Album(String name) {
            this.name = name;
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_grid, parent, false);
            // An anonymous holder is enough because onBindViewHolder looks the thumbnail up on the
            // item view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final MediaItem item = shownItems.get(position);
            ImageView thumbnail = holder.itemView.findViewById(R.id.media_thumbnail);
            imageEngine.loadThumbnail(SelectImageActivity.this,
                    getResources().getDimensionPixelSize(R.dimen.media_grid_size), thumbnail, item.uri);
            // A fresh listener per bind captures the current item, so recycled cells report the
            // image they now show.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMediaClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownItems.size();
        }
    }

    private class AlbumAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, matching the albums index used by the popup's click
            // listener.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_album, parent, false);
            Album album = albums.get(position);
            ((TextView) view.findViewById(R.id.album_name)).setText(album.name);
            ((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.items.size()));
            ImageView cover = view.findViewById(R.id.album_cover);
            // The cover is the album's first item, its newest image. An empty album clears the
            // cover so a reused row does not keep an old picture.
            if (!album.items.isEmpty()) {
                imageEngine.loadThumbnail(SelectImageActivity.this,
                        getResources().getDimensionPixelSize(R.dimen.media_grid_size), cover, album.items.get(0).uri);
            } else {
                cover.setImageDrawable(null);
            }
            return view;
        }
    }
}
