/*
 * Declares Retrofit endpoints for category and feed listings, menus, related posts, YouTube
 * playlists, program lists and ad settings. Each method returns a Retrofit Call that does nothing
 * until the caller runs execute or enqueue. Paths are relative to the base URL of the Retrofit
 * instance that creates this interface, and that instance's converter turns each response body
 * into the declared type.
 */
package com.renberia.arynews.en.apis;

import com.renberia.arynews.en.models.AdmobModel;
import com.renberia.arynews.en.models.Category;
import com.renberia.arynews.en.models.MainMenu;
import com.renberia.arynews.en.models.Programs;
import com.renberia.arynews.en.models.Submenu;
import com.renberia.arynews.en.models.YoutubeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * pathAfter is substituted into the path, so getCat("home.json") requests content/home.json.
     */
    @GET("content/{pathAfter}")
    Call<Category> getCat(@Path("pathAfter") String pathAfter);


    /**
     * Every query value is a String; Retrofit leaves out any parameter whose value is null.
     */
    @GET("api/feedy.php")
    Call<Category> getCatBlogsData(@Query("count") String count, @Query("cat") String cat, @Query("post_type") String post_type, @Query("tax") String tax);
    /**
     * Same endpoint and parameters as getCatliveData; only the method name differs.
     */
    @GET("content/feedy.php")
    Call<Category> getCatUrduData(@Query("count") String count, @Query("cat") String cat, @Query("post_type") String post_type, @Query("tax") String tax);
    @GET("content/feedy.php")
    Call<Category> getCatliveData(@Query("count") String count, @Query("cat") String cat, @Query("post_type") String post_type, @Query("tax") String tax);


    @GET("content/{pathAfter}")
    Call<Category> getHomeTop(@Path("pathAfter") String pathAfter);





    @GET("v3/submenuUD.json")
    Call<List<Submenu>> getSubmenu();


    @GET("v3/sidemenuUD.json")
    Call<MainMenu> getMenu();


    /**
     * Same endpoint and parameters as getRelatedSports; post_id selects the post whose related
     * items are returned.
     */
    @GET("content/relatedUD.php")
    Call<Category> getRelatedNews(@Query("count") String count, @Query("post_type") String post_type, @Query("post_id") String post_id);

    @GET("content/relatedUD.php")
    Call<Category> getRelatedSports(@Query("count") String count, @Query("post_type") String post_type, @Query("post_id") String post_id);
    @GET("v3/get_youtube_playlist.php")
    Call<YoutubeResponse> getPlaylist(@Query("pid") String pid);


    /**
     * Same content/ path pattern as getCat, but the body is read as a YoutubeResponse, so the file
     * at pathAfter must have that shape.
     */
    @GET("content/{pathAfter}")
    Call<YoutubeResponse> getHvc(@Path("pathAfter") String pathAfter);

    @GET("sports/jsonify1.php")
    Call<Category> getSportsLive(@Query("count") String count, @Query("cat") String cat, @Query("post_type") String post_type, @Query("tax") String tax);

    /**
     * The response body is expected to be a JSON array, read into a List of Programs.
     */
    @GET("content/{pathAfter}")
    Call<List<Programs>> getPrograms(@Path("pathAfter") String pathAfter);

    /**
     * Takes no parameters; the response is read as a list of AdmobModel entries.
     */
    @GET("v3/adsManager.php")
    Call<List<AdmobModel>> getMobileAds();


}
