/*
 * Shows a three-column grid of apps listed in AppCatalog, a banner ad, and a button that opens
 * MainActivity. onCreate first puts a RateClickListener into the static cardClickListener, then
 * attaches AppAdapter and fills the list, so every card AppAdapter creates gets that listener. A
 * card click turns the card's adapter position into a package name and opens that app's store
 * page. If no handler exists for the store link, it falls back to the web page.
 */
package com.bralaren.discolaserlights;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Start extends AppCompatActivity {

    Button startButton;
    private AppAdapter appAdapter;
    private RecyclerView recyclerView;
    private List<AppItem> appItems;
    /**
     * Static so AppAdapter can attach it to every card in onCreateViewHolder. It is reassigned on
     * every onCreate, before the grid creates any views, and cleared on destroy so it does not
     * keep a destroyed Start.
     */
    static View.OnClickListener cardClickListener;
    AdView adView;
    AdManager adManager;

    /**
     * The loop is bounded by iconIds.length and reads appNames at the same index, so card order
     * matches AppCatalog order. The adapter holds this same list, so it has to be notified after
     * the items are added.
     */
    private void loadApps() {
        for (int i = 0; i < AppCatalog.iconIds.length; i++){
            AppItem item = new AppItem(AppCatalog.appNames[i], AppCatalog.iconIds[i]);
            appItems.add(item);
        }

        appAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        cardClickListener = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        cardClickListener = new RateClickListener(this);
        adView = findViewById(R.id.adView);
        adManager = new AdManager(this);
        adManager.loadBanner(adView);

        startButton = findViewById(R.id.btnStart);

        startButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Start.this, MainActivity.class);
                startActivity(intent);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        appItems = new ArrayList<>();
        appAdapter = new AppAdapter(Start.this, appItems);
        // With three columns, the 26 catalog entries fill eight full rows and two cards in a
        // ninth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Start.this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(appAdapter);
        // add items to the list
        loadApps();
    }

    /**
     * An inner class, so it can reach the enclosing Start's recyclerView and startActivity.
     */
    private class RateClickListener implements View.OnClickListener {
        Context context;

        public RateClickListener(Context context) {
            this.context = context;
        }

        private void onCardClick(View view) {
            // Positions equal AppCatalog indexes because loadApps adds entries in array order; for
            // example, position 1 opens com.vmgamesvm.ScreamSirens.
            int itemPosition = recyclerView.getChildAdapterPosition(view);
            rateApp(AppCatalog.packageNames[itemPosition]);
        }
        /**
         * First tries the market scheme, which only resolves when a store app is installed. On
         * ActivityNotFoundException it tries the store's https page. If that also has no handler,
         * it opens the store page for this app's own package instead.
         */
        void rateApp(String packageName)
        {
            try
            {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                Log.d("RateApp", "RateApp: " + Uri.parse("market://details?id=" + packageName));
            }
            catch (android.content.ActivityNotFoundException anfe)
            {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    Log.d("RateApp", "RateApp: " + Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                }
                catch (android.content.ActivityNotFoundException anf){
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Start.this.getPackageName())));
                }
            }
        }

        @Override
        public void onClick(View v) {
            onCardClick(v);
        }
    }
}
