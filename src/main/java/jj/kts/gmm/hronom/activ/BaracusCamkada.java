/*
 * Shows one of two info texts, chosen by the integer "info" extra on the launching intent.
 */
package jj.kts.gmm.hronom.activ;

import android.os.Bundle;
import android.widget.TextView;

import jj.kts.gmm.hronom.R;

public class BaracusCamkada extends KolesterCap {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_text);

        TextView textView = findViewById(R.id.tv_info);

        // A missing extra defaults to 1, and any value other than 1 shows the second text.
        int info = getIntent().getIntExtra("info", 1);
        if (info == 1)
            textView.setText(R.string.text_info1);
        else textView.setText(R.string.text_info2);
    }


}
