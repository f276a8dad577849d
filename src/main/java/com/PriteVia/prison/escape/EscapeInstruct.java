/*
 * Only inflates the instructions layout; it reads no intent extras and keeps no state.
 */
package com.PriteVia.prison.escape;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Instructions screen, opened from the menu.
 */
public class EscapeInstruct extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruct);
    }
}
