/*
 * Shows one refund request read-only: the JSON string passed in the launching intent under the key
 * refundItem is parsed by Gson into a RefundRequestItem, whose fields fill six detail text views.
 * The toolbar's up icon dispatches a back press and then finishes the activity.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.models.RefundRequest.RefundRequestItem;

import java.util.Objects;

public class RefundRequestDetails extends AppCompatActivity {

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_request_details);

        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        mToolbar.setNavigationOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });
        Objects.requireNonNull(getSupportActionBar()).setTitle("Refund Requests Details");

        TextView txt_product_name = findViewById(R.id.txt_product_name);
        TextView txt_buyer_name = findViewById(R.id.txt_buyer_name);
        TextView txt_refund_date = findViewById(R.id.txt_refund_date);
        TextView txtRefundStatus = findViewById(R.id.txt_refund_status);
        TextView txtReturnReason = findViewById(R.id.txt_retrun_reason);
        TextView txt_buyer_comment = findViewById(R.id.txt_buyer_comment);

        // Callers must put the item's JSON under refundItem: Gson returns null for a null string,
        // and item is used below without a check.
        String json_details = getIntent().getStringExtra("refundItem");

        Gson g = new Gson();

        RefundRequestItem item = g.fromJson(json_details,RefundRequestItem.class);

        txt_product_name.setText(item.getProductName());
        // Billing first and last name are joined with a single space, so a first name of Ann and a
        // last name of Lee show as Ann Lee.
        txt_buyer_name.setText(item.getBillingFirstName()+" "+item.getBillingLastName());
        txt_refund_date.setText(item.getDate());
        txtRefundStatus.setText(item.getRefundStatus());
        txtReturnReason.setText(item.getReturnReason());

        txt_buyer_comment.setText(item.getAdditionalInfo());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed with no action; every other item goes to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
