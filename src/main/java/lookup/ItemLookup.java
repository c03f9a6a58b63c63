package lookup;

import java.util.ArrayList;
import model.Item;

/** Items by index. */
public class ItemLookup extends ArrayList<Item> {
}
