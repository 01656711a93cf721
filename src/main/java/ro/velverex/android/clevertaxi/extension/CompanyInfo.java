/*
 * Shows the company information layout as a separate screen whose only behaviour is a back button
 * that closes it; no data is loaded or saved.
 */
package ro.velverex.android.clevertaxi.extension;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ro.velverex.android.clevertaxi.taxinext.R;

public class CompanyInfo extends Activity {
    private Button bBack;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_info);
        Button bBack = (Button) findViewById(R.id.bBack);
        // Tapping back finishes the activity and returns to whichever screen started it.
        bBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContext = this;
    }

}
