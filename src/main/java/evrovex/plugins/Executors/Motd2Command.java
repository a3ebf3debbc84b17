/*
 * Same command as Motd1Command, writing Motd.Line_2 instead.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

public class Motd2Command extends Motd1Command{
	
	public Motd2Command(RandomTweaks2_Main main) {
		super(main, "Line_2");
	}

}
