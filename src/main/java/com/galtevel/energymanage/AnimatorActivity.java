/*
 * Drives a rotating image, a RecyclerView list and a LiveData view model from one button. Each
 * click spins the image once, rebuilds the list adapter, flips a toggle and reloads the view
 * model, whose new value shows a toast. A Handler runnable counts a text view up toward a target,
 * but it is only posted when the target is above zero.
 */
package com.galtevel.energymanage;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.bean.analysis.AnimatorActivityBean;
import com.galtevel.energymanage.view.analysis.adapter.AnimatorActivityAdapter;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnimatorActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView imageView;

    private TextView textView;
    private Button button;
    private RecyclerView recyclerView;
    private AnimatorActivityAdapter adapter;

    private boolean toggled = false;
    /**
     * The activity is created on the main thread, so this Handler runs posted work on the UI
     * thread, where it may touch views.
     */
    Handler handler = new Handler();

    private int counter = 0;
    private int target = 0;

    private MyViewModel viewModel;


    // counts up to the target, one step every 100 ms
    Runnable counterRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops when counter reaches target; with target 3 it shows 0, 1 and 2, then ends.
            if (target == counter) {
                return;
            }
            // Post-increment shows the old value, then the runnable reposts itself 100 ms later.
            textView.setText(counter++ + "");
            handler.postDelayed(this, 100L);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animator);

        // NewInstanceFactory builds MyViewModel with its no-argument constructor, and the provider
        // keeps that instance for this activity across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MyViewModel.class);
        // The observer is bound to this activity, so the toast fires only while it is at least
        // started, including once for the first value.
        viewModel.getLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> list) {
                Toast.makeText(AnimatorActivity.this, "数据变化了", Toast.LENGTH_SHORT).show();
            }
        });

        // Views must be bound before initListener sets the button's click handler.
        initView();
        initListener();

    }

    private void initListener() {
        button.setOnClickListener(this);
    }

    private void initView() {
        imageView = findViewById(R.id.imageView5);
        textView = findViewById(R.id.textView33);
        button = findViewById(R.id.button3);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initData() {
        // Both are reset to zero, so the check below posts the counter only for a positive target.
        target = 0;
        counter = 0;
        ArrayList<AnimatorActivityBean> items = new ArrayList<>();
        // Sorts by ascending getOrder, and Collections.sort is stable, so items with equal orders
        // keep their places.
        Collections.sort(items, new Comparator<AnimatorActivityBean>() {
            @Override
            public int compare(AnimatorActivityBean o1, AnimatorActivityBean o2) {
                if (o1.getOrder() > o2.getOrder()) {
                    return 1;
                } else if (o1.getOrder() < o2.getOrder()) {
                    return -1;
                }
                return 0;
            }
        });
        // Each call builds a new adapter that replaces the previous list.
        adapter = new AnimatorActivityAdapter(R.layout.adapter_addr_item, items);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(2);

        if (target > 0) {
            handler.postDelayed(counterRunnable, 100L);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button3:
                // One full turn in 1000 ms, starting again from 0 on every click.
                ObjectAnimator.ofFloat(imageView, "rotation", 0.0F, 360.0F).setDuration(1000L).start();
                initData();
                toggled = !toggled;
                // Sets a new value on the live data, which triggers the observer registered in
                // onCreate.
                viewModel.loadData();
                break;
            default:
                break;
        }
    }

}
