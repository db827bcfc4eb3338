/*
 * Lists ten identical sample movies, with no selection, and shows an add bar labelled with
 * add_movie. Tapping the bar opens MovieLibraryActivity with type 1, which makes that screen's
 * confirm button simply close it and return here.
 */
package cn.telrelix.app.v2.module.live.movie;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBinding;
import cn.telrelix.app.v2.module.live.model.MovieInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MovieListFragment extends BaseFragment<FragmentMusicLibraryBinding> implements View.OnClickListener {
    private List<MovieInfo> movies;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the same fixed sample data as MovieLibraryFragment: ten equal entries.
        movies = new ArrayList<MovieInfo>();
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
        getBinding().textView.setText(R.string.add_movie);
        // Only this fragment shows the add bar; MovieLibraryFragment uses the same layout and
        // leaves the bar's visibility unchanged.
        getBinding().linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        super.setListener();
        // This fragment is the click listener, and onClick filters clicks by view id.
        getBinding().linearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only a view with id ll_add navigates; any other id matches no case and does nothing.
            case R.id.ll_add :
                // type 1 makes MovieLibraryActivity finish on confirm instead of opening the room
                // setting dialog.
                ARouter.getInstance().build("/activity/MovieLibraryActivity").withInt("type", 1).navigation();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }
}
