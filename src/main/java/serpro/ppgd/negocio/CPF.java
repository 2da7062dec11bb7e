/*
 * A CPF field; its text may carry the mask (123.456.789-09).
 */
package serpro.ppgd.negocio;

public class CPF extends Informacao<String> {

	/**
	 * Obtem somente os digitos do CPF, sem a mascara.
	 */
	@Override
	public String naoFormatado() {
		return super.naoFormatado().replaceAll("\\D", "");
	}

}
