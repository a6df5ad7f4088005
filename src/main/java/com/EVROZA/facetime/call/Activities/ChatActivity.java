/*
 * Runs a simulated one-to-one chat with a profile chosen by its position in SplashActivity.items.
 * The position comes from the EXTRA_POSITION_CHAT extra and defaults to 0. onCreate binds the
 * profile picture and name, sets up a single-column message list and hands this activity to the
 * click listeners for report, call, video, send, camera and back. sendAutoReply appends a reply to
 * the list, answering keyword messages with the profile's name, age or country, and then scrolls
 * to the end. A granted permission result for request code 22 opens the video call screen for the
 * same profile.
 */
package com.EVROZA.facetime.call.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import model.ChatMessage;
import app.ui.handlers.CameraBlockedClickListener;
import app.ui.handlers.CameraVideoClickListener;
import app.ui.handlers.ChatClickListener;
import app.ui.handlers.FinishOrAutoTrackListener;
import app.ui.handlers.ReportDialogListener;
import app.ui.handlers.ScrollToBottomTask;
import app.ui.handlers.SendMessageClickListener;
import app.ui.list.ChatAdapter;
import com.EVROZA.facetime.call.Calls.ActivityVideo;
import com.EVROZA.facetime.call.R;

public class ChatActivity extends AppCompatActivity {

    public final Handler handler = new Handler();
    public RecyclerView chatList;
    public ChatAdapter chatAdapter;
    public ImageView profileImage;
    public AdManager adManager;
    public int position;
    public TextView typingStatus;
    public AutoCompleteTextView messageInput;
    public static int messageCounter;

    public final void sendAutoReply(@NonNull String msg) {
        // Keywords are answered with details of the chat partner, anything else is echoed back
        switch (msg) {
            case "@name":
                chatAdapter.addMessage(new ChatMessage("null", "my name is " + SplashActivity.items.get(position).name + " and you ?", 1));
                break;
            case "@age":
                chatAdapter.addMessage(new ChatMessage("null", "my age is " + SplashActivity.items.get(position).age + " what about you ?", 1));
                break;
            case "@country":
                chatAdapter.addMessage(new ChatMessage("null", "I'm from " + SplashActivity.items.get(position).country + " and you where are you from ?", 1));
                break;
            default:
                chatAdapter.addMessage(new ChatMessage("null", msg, 1));
                break;
        }
        // The status line is reset to the online string after every reply, whichever branch ran.
        typingStatus.setText(getResources().getString(R.string.online));
        try {
            // The scroll is posted to the list so it runs after the new item has been laid out. It
            // is skipped when the adapter is empty, and any exception from posting is only
            // printed.
            if (chatAdapter.getItemCount() > 0) {
                chatList.post(new ScrollToBottomTask(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chats);
        adManager = new AdManager(ChatActivity.this);
        // This position indexes SplashActivity.items directly below, so a value outside that list
        // throws when the picture and name are loaded.
        position = getIntent().getIntExtra("EXTRA_POSITION_CHAT", 0);
        profileImage = findViewById(R.id.profile);
        TextView name = findViewById(R.id.name);
        typingStatus = findViewById(R.id.typing);
        ImageView info = findViewById(R.id.info);
        ImageView call = findViewById(R.id.call);
        LinearLayout video = findViewById(R.id.video);
        messageInput = findViewById(R.id.completeText);
        ImageView send = findViewById(R.id.send);
        ImageView send_camera = findViewById(R.id.btn_camera);
        Glide.with(getApplicationContext())
                .load(SplashActivity.items.get(position).imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform()
                .into(profileImage);
        name.setText(SplashActivity.items.get(position).name);
        chatList = findViewById(R.id.recyclerChat);
        // One column makes the grid behave as a plain vertical list of messages.
        int mColumnCount = 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ChatActivity.this, mColumnCount);
        chatList.setHasFixedSize(true);
        chatList.setLayoutManager(gridLayoutManager);
        chatAdapter = new ChatAdapter(ChatActivity.this);
        chatList.setAdapter(chatAdapter);
        info.setOnClickListener(new ReportDialogListener(ChatActivity.this));
        call.setOnClickListener(new ChatClickListener(ChatActivity.this, 0));
        video.setOnClickListener(new CameraVideoClickListener(ChatActivity.this, 0));
        send.setOnClickListener(new SendMessageClickListener(ChatActivity.this, 0));
        send_camera.setOnClickListener(new CameraBlockedClickListener(ChatActivity.this, 0));
        findViewById(R.id.back).setOnClickListener(new FinishOrAutoTrackListener(ChatActivity.this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the first permission in the request is examined, and an empty result array is
            // treated as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(ChatActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    // The video screen opens only for request code 22 and receives the current
                    // profile position. Other granted codes just show the toast.
                    if (requestCode == 22) {
                        startActivity(new Intent(getApplicationContext(), ActivityVideo.class).putExtra("EXTRA_WAIT_VIDEO", position));
                    }
                    Toast.makeText(getApplicationContext(), "Permission Granted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            findViewById(R.id.adReserved).setVisibility(View.GONE);
        } else {
            findViewById(R.id.adReserved).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            adManager.dismissLoading();
        }
    }

}
