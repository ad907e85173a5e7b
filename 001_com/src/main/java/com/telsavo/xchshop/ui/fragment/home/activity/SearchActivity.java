/*
 * Drives the search screen: a text box with a search button, a flow of saved history keywords read
 * from a local records store, and a flow of hot keywords fetched from the server. initView wires
 * the views and listeners, then itData loads up to ten history records on an IO thread and shows
 * them on the main thread; initData then requests the hot list through getData. Tapping either
 * kind of tag only fills the text box, while the search button saves the text as a record and
 * opens SearchListActivity. The store's change listener reruns itData so the history flow follows
 * each change, and onDestroy closes the store and drops that listener.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.SearchListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.fragment.home.activity.search.RecordsDao;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.widget.view.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppActivity {
    private ClearEditText edSearch;
    private TextView tvSearch;
    private ImageView ivReturn;

    private ImageView clearAllRecords;
    private LinearLayout mHistoryContent;
    //历史搜索记录表
    private TagFlowLayout tagFlowLayout,fl_search_list;
    private RecordsDao mRecordsDao;
    //适配器
    private TagAdapter mRecordsAdapter;
    //默认存储数量
    private final int DEFAULT_RECORD_NUMBER = 10;

    //最总数据
    private List<String> recordList = new ArrayList<>();//初始化数据
    /**
     * Hot keywords backing fl_search_list; getData clears and refills it, and the hot tag listener
     * indexes into it by tapped position.
     */
    private List<String> SearchList = new ArrayList<>();//初始化数据

    private LModule module = new LModule();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        //历史记录数据库操作对象
        mRecordsDao = new RecordsDao(this,"search");
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.fl_search_records);
        fl_search_list = findViewById(R.id.fl_search_list);
        edSearch = findViewById(R.id.edSearch);
        tvSearch = findViewById(R.id.tvSearch);
        ivReturn = findViewById(R.id.ivReturn);
        clearAllRecords = (ImageView) findViewById(R.id.clear_all_records);
        mHistoryContent = (LinearLayout) findViewById(R.id.ll_history_content);



        SingleClickUtil.onSingleClick(ivReturn, view -> {
            finish();
        });
        // Blank text is ignored: nothing is stored and no result screen opens. Otherwise the
        // keyword is saved before SearchListActivity starts, so it can appear in the history when
        // the user comes back.
        SingleClickUtil.onSingleClick(tvSearch, view -> {
            String text = edSearch.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                mRecordsDao.addRecords(text);
                SearchListActivity.start(getContext(),text);
            }
        });


        // Starts the asynchronous history load; its result is delivered on the main thread after
        // initView returns, by which time mRecordsAdapter below has been assigned.
        itData();
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history,
                        tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        };
        //设置适配器
        tagFlowLayout.setAdapter(mRecordsAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                  edSearch.setText("");
                  edSearch.setText(recordList.get(position));
                  // Moves the cursor to the end of the inserted keyword so the user can keep
                  // typing after it.
                  edSearch.setSelection(edSearch.length());
                return false;
            }
        });

        fl_search_list.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                edSearch.setText("");
                edSearch.setText(SearchList.get(position));
                edSearch.setSelection(edSearch.length());
                return false;
            }
        });

        //清空历史
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records are deleted only when the positive button is tapped; the negative button
                // just closes the dialog and leaves them.
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mRecordsDao.deleteUsernameAllRecords();//全部清除
                    }
                });
            }
        });


        //注入监听
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                //数据更改通知
                itData();
            }
        });


    }

    @Override
    protected void initData() {
        getData();
    }
    //获取热门搜索
    private void getData() {
        module.searchList(new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("searchList ", "searchList  --  " + result);
                SearchList.clear();
                SearchListBean searchListBean = GsonUtil.GsonToBean(result, SearchListBean.class);
                for (int i = 0;i<searchListBean.getData().size();i++){
                    SearchList.add(searchListBean.getData().get(i).getKeywords());
                }

                TagAdapter tagAdapter = new TagAdapter<String>(SearchList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_history,
                                fl_search_list, false);
                        tv.setText(o);
                        return tv;
                    }
                };
                fl_search_list.setAdapter(tagAdapter);
            }

            // Errors and failures leave the hot list as it was and show nothing to the user.
            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }
//获取历史搜索
    private void itData() {
        //线程的切换
        Observable.create(new ObservableOnSubscribe<List<String>>() {

            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                // Runs on an IO thread because of subscribeOn, keeping the store query off the
                // main thread; exactly one list is emitted.
                emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) throws Exception {
                        recordList.clear();
                        // recordList now refers to the store's list, so the previous adapter,
                        // which still holds the old list, has to be replaced below.
                        recordList = list;
                        LogUtils.i("mRecordsDao ", "mRecordsDao  " + list);
                        //判断有无搜索记录
                        if ((null == recordList || recordList.size() == 0)) {
                            mHistoryContent.setVisibility(View.GONE);
                        } else {
                            mHistoryContent.setVisibility(View.VISIBLE);
                        }

                        if(mRecordsAdapter !=null){
                            mRecordsAdapter = new TagAdapter<String>(recordList) {
                                @Override
                                public View getView(FlowLayout parent, int position, String o) {
                                    TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history,
                                            tagFlowLayout, false);
                                    tv.setText(o);
                                    return tv;
                                }
                            };
                            //设置适配器
                            tagFlowLayout.setAdapter(mRecordsAdapter);
                        }
                    }
                });

    }

    /**
     * 提示框
     */
    private void showDialog(String content, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(content);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        //释放数据库资源
        mRecordsDao.closeDatabase();
        //清除监听事件
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();

    }
}
