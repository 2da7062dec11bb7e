/*
 * A plain text field, such as a name.
 */
package serpro.ppgd.negocio;

public class Alfa extends Informacao<String> {

}
