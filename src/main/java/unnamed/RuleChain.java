package unnamed;

import java.util.HashMap;

/** What the rules of one evaluation share; cleared before the rules run again. */
public class RuleChain extends HashMap<String, Object> {
}
