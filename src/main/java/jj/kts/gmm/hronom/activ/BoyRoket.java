/*
 * Info menu screen whose two buttons both open BaracusCamkada, passing 1 or 2 in the "info" extra
 * so that screen picks its text. A banner ad is loaded into the layout's ad view through the base
 * class.
 */
package jj.kts.gmm.hronom.activ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jj.kts.gmm.hronom.R;

public class BoyRoket extends KolesterCap implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);

        Button btn1 = findViewById(R.id.btn_info1);
        btn1.setOnClickListener(BoyRoket.this);

        Button btn2 = findViewById(R.id.btn_info2);
        btn2.setOnClickListener(BoyRoket.this);

        super.createBanner(findViewById(R.id.adBanner));

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(BoyRoket.this, BaracusCamkada.class);
        switch (v.getId()) {
            case R.id.btn_info1:
                intent.putExtra("info", 1);
                break;
            case R.id.btn_info2:
                intent.putExtra("info", 2);
                break;
            // An unmatched view still starts the screen with no extra, which falls back to the
            // first text there.
            default:
                break;
        }
        startActivity(intent);
    }

}
