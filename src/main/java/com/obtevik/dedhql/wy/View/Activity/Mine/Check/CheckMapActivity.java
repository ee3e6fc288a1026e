/*
 * Draws the recorded positions of the user whose id comes in the "PropertyID" extra on a 2D AMap
 * map. onCreate binds the views, creates the MapView with the saved state and takes its AMap. It
 * then calls initView, which requests the positions from ApiUrl.ServerOfficeUrl with act=position
 * and act1=userlist. On status 1, getMap centres the camera on the first point with a marker and
 * draws a line through all points in list order. The lifecycle methods forward to mapView, and
 * onDestroy also cancels the request tagged OKGO_MAP.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Check;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.obtevik.dedhql.wy.Action.TrailAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CheckMapActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mGMainTitle;
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;

    private LoadTip loadTip;
    MapView mapView;
    AMap aMap;
    String PropertyID;
    private String OKGO_MAP="OKGO_MAP";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_map);
        ButterKnife.bind(this);
        mapView = findViewById(R.id.mapView);
        // MapView needs its own onCreate, with the same saved state, before getMap is called; the
        // forwarded calls below keep it in step with the activity.
        mapView.onCreate(savedInstanceState);
        aMap=mapView.getMap();
        // Placed after ButterKnife.bind, which is what assigns mainRoot.
        loadTip=new LoadTip(mContext,mainRoot);
        initView();
    }

    private void initView() {
        mGMainTitle.setText("路线");
        PropertyID=getIntent().getStringExtra("PropertyID");
        loadTip.start("加载中");
        OkGo.<String>get(ApiUrl.ServerOfficeUrl)
                .tag(OKGO_MAP)
                .params("act","position")
                .params("act1","userlist")
                .params("userid",PropertyID)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The overlay closes before parsing, so it goes away whatever the body
                        // holds.
                        loadTip.Close();
                        super.onSuccess(response);
                        TrailAction trailAction= JSON.parseObject(response.body(),TrailAction.class);
                        // Any status other than 1 shows the server's msg and draws nothing.
                        if (trailAction.getStatus()==1){
                            List<TrailAction.DataBean> trailActions=trailAction.getData();
                            getMap(trailActions);
                        }else {
                            Comm.Tip(mContext,trailAction.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadTip.Close();
                    }
                });
    }
    List<TrailAction.DataBean> trailActions;
    /**
     * Positions the camera from the first entry at zoom 20, tilt 30 and bearing 30, then traces
     * every entry. For points A and B, the camera and marker sit on A and one line runs from A to
     * B. An empty list moves nothing and adds a line with no points.
     */
    private void getMap(List<TrailAction.DataBean> trailActions) {
        int size=trailActions.size();
        if (size>0){
            LatLng latLng= new LatLng(trailActions.get(0).getLatitude(),trailActions.get(0).getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 20, 30, 30)));
            aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_maker))
                    .position(latLng)
            );
        }
        List<LatLng> latLngs=new ArrayList<>();
        for (TrailAction.DataBean t:
                trailActions) {
            latLngs.add(new LatLng(t.getLatitude(),t.getLongitude()));
        }
        // Line width 5 in the colour R.color.main, resolved through ContextCompat for the current
        // context.
        aMap.addPolyline((new PolylineOptions())

                .addAll(latLngs).width(5).color(ContextCompat.getColor(mContext,R.color.main)));
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same bundle that onCreate later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Cancelling by tag stops the position callback from reaching a destroyed map.
        OkGo.getInstance().cancelTag(OKGO_MAP);
    }


    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }
}
