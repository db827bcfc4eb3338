/*
 * Shows ten identical sample movies in a vertical list and lets the user toggle a check mark on
 * each row. A tap reads the row's MovieInfo from its view tag, flips isSelect and rebinds only
 * that row, so the adapter redraws the check icon from the new flag. Each instance builds its own
 * list, so each tab keeps its own selections.
 */
package cn.telrelix.app.v2.module.live.movie;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBinding;
import cn.telrelix.app.v2.module.live.model.MovieInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/MovieLibraryFragment")
public class MovieLibraryFragment extends BaseFragment<FragmentMusicLibraryBinding> implements View.OnClickListener {
    private List<MovieInfo> movies;
    private List<MovieInfo> cachedMovies;

    @Override
    public void initData(Bundle savedInstanceState) {
        cachedMovies = new ArrayList<>();
        movies = new ArrayList<MovieInfo>();
        // All ten entries have the same field values, and the list size is fixed at 10.
        for (int i = 0; i < 10; i++) {
            MovieInfo movieInfo = new MovieInfo();
            movieInfo.movieName = "惊天破二【剧情/悬疑/惊悚/枪战】";
            movieInfo.come = "爱奇艺 分享";
            movieInfo.time = "94:01";
            movieInfo.url = "http://files.live.example/file/e95b8421-6db1-471b-ae75-5dcfa6968c81.jpg";
            movies.add(movieInfo);
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MovieAdapter musicAdapter = new MovieAdapter(movies);

        getBinding().recyclerView.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag is the MovieInfo that MovieAdapter.fillItem bound to this row, so the
                // flag changes on the bound item itself.
                MovieInfo tag = (MovieInfo) view.getTag();
                if(tag.isSelect) {
                    tag.isSelect = false;
                } else {
                    tag.isSelect = true;
                }
                // Rebinding only this position reruns fillItem, which shows or hides iv_select to
                // match the new flag.
                adapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }
}
