package forge;

/** Stand-in for Forge's interface of a block or item with its own texture file. */
public interface ITextureProvider {

	String getTextureFile();
}
