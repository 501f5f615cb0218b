package ag.sportradar.sdk.sports.model.icehockey;

import org.jetbrains.annotations.NotNull;

public final class IceHockey extends IceHockeySport {

	/**
	 * The private constructor leaves this field as the only instance.
	 */
	@NotNull
	public static final IceHockey INSTANCE = new IceHockey();

	private IceHockey() {
		super();
	}

}
