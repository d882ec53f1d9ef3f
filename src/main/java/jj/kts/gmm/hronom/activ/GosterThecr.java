/*
 * Download menu screen with two buttons: one hands a string resource id to Utils.gotoUrl and the
 * other opens ScraperTak. A banner is loaded through the base class once the listeners are set.
 */
package jj.kts.gmm.hronom.activ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jj.kts.gmm.hronom.R;
import jj.kts.gmm.hronom.ytilb.Utils;

public class GosterThecr extends KolesterCap {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_download);

        Button linkButton = findViewById(R.id.btn_link1);
        linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.gotoUrl(R.string.ssulka1, GosterThecr.this);
            }
        });

        Button downloadButton = findViewById(R.id.btn_download1);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GosterThecr.this, ScraperTak.class);
                startActivity(intent);
            }
        });

        // createBanner uses the ads helper built in KolesterCap.onCreate, so the super.onCreate
        // call at the top must run before this line.
        super.createBanner(findViewById(R.id.adBanner));
    }

}
