/*
 * Collects a display name and an email, which can be filled from a fixed list of demo users. Once
 * both fields are present and the email contains an "@", it opens SearchActivity with the name.
 */
package com.EVROZA.facetime.call.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.EVROZA.facetime.call.R;

import java.util.ArrayList;
import java.util.Random;

public class LoginActivity extends AppCompatActivity {

    /**
     * Builds a new list of nine demo users on every call, always in the same order, so separate
     * calls can be indexed with the same number.
     */
    public static ArrayList<DemoUser> getDemoUsers(LoginActivity loginActivity) {
        ArrayList<LoginActivity.DemoUser> list = new ArrayList<>();
        list.add(new DemoUser("John","user1@mail.example"));
        list.add(new DemoUser("Sarah","user2@mail.example"));
        list.add(new DemoUser("Michael","user3@mail.example"));
        list.add(new DemoUser("Emily","user4@mail.example"));
        list.add(new DemoUser("David","user5@mail.example"));
        list.add(new DemoUser("William","user6@mail.example"));
        list.add(new DemoUser("Olivia","user7@mail.example"));
        list.add(new DemoUser("Christopher","user8@mail.example"));
        list.add(new DemoUser("Ashley","user9@mail.example"));
        return list;
    }

    public static final class DemoUser {
        public final String name;
        public final String email;

        public DemoUser(String name, String email) {
            this.name = name;
            this.email = email;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_login);
        EditText  userName = findViewById(R.id.user_name);
        EditText  userEmail = findViewById(R.id.user_email);

        AppCompatButton randomLogin = findViewById(R.id.randomLogin);
        randomLogin.setOnClickListener(v -> {
            // nextInt of the list size gives 0 to 8. Each of the three calls builds a fresh list,
            // but the shared order keeps the name and the email from the same entry.
            int index = new Random().nextInt(getDemoUsers(LoginActivity.this).size());
            userName.setText(getDemoUsers(LoginActivity.this).get(index).name);
            userEmail.setText(getDemoUsers(LoginActivity.this).get(index).email);
        });

        findViewById(R.id.login).setOnClickListener(v -> {
            String name = userName.getText().toString();
            String email = userEmail.getText().toString();
            // Empty fields are checked before the email format, so a blank email shows the
            // missing-info message rather than the invalid-email one.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(email)) {
                // The only email check is for an "@" anywhere, so "a@" passes and "a.example"
                // fails. Only the name, not the email, is passed on.
                if (email.contains("@")) {
                    Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                    intent.putExtra("name", name);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid email, try again.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please enter your info to continue !", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
