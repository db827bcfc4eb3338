/*
 * Holds one shared map from game id to GameMessageInfo, filled through addGameInfo.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.module.game.model.GameMessageInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory registry of the game configurations seen in this session, by game id. A newer
 * configuration for the same id replaces the older one.
 */
public class GameInfoListUtil {

    private static GameInfoListUtil mInstance;

    /**
     * LinkedHashMap keeps first-insertion order, and replacing the value for an existing id leaves
     * that id in its original position.
     */
    private final Map<String, GameMessageInfo> gameInfoMap = new LinkedHashMap<>();

    public static GameInfoListUtil getInstance() {
        if (mInstance == null) {
            synchronized (GameInfoListUtil.class) {
                if (mInstance == null) {
                    mInstance = new GameInfoListUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Synchronized so that concurrent adds from different threads do not interleave inside the
     * map.
     */
    public synchronized void addGameInfo(String id, GameMessageInfo gameMessageInfo) {
        gameInfoMap.put(id, gameMessageInfo);
    }
}
