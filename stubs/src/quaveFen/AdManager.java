// Stand-in for the discovery SDK's manager (quaveFen.AdManager, missing from this package): it holds the ad items
// registered for callbacks and the store of actions waiting to be reported, both in memory.
package quaveFen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Db db = new Db();
    private final ActionDao actionDao = new ActionDao();

    static AdManager getInstance() {
        return INSTANCE;
    }

    Db db() {
        return db;
    }

    ActionDao getActionDao() {
        return actionDao;
    }

    static class Db {
        final Map<String, AdItem> items = new HashMap<>();

        synchronized void register(String key, AdItem item) {
            items.put(key, item);
        }
    }

    static class ActionDao {
        final List<ActionModel> actions = new ArrayList<>();

        synchronized void add(ActionModel action) {
            actions.add(action);
        }

        synchronized void deleteActions(List<ActionModel> list) {
            actions.removeAll(list);
        }
    }
}
