/*
 * Reuses HomeTabComplete unchanged, so /delhome completes the same home names as /home.
 */
package evrovex.plugins.Tabcompletion;

import evrovex.plugins.RandomTweaks2_Main;

public class DelHomeTabComplete extends HomeTabComplete{
	
	public DelHomeTabComplete(RandomTweaks2_Main main) {
		super(main);
	}

}
